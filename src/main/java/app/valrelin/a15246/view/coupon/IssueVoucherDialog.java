/*
 * Centered, full-width dialog that offers two ways to issue a voucher: choose a customer, or
 * confirm. Each of these two buttons logs an analytics event, passes the dialog to the registered
 * Callback and then dismisses it. Cancel and taps on the root layout only dismiss. setCallback
 * must be called before either action button is tapped, because onClick calls callback directly.
 */
package app.valrelin.a15246.view.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;
import com.umeng.analytics.MobclickAgent;

public class IssueVoucherDialog extends DialogController {

    private Callback callback;

    /**
     * Kept for the analytics calls in onClick.
     */
    private Context context;

    private TextView customerButton, confirmButton,cancelButton;

    public IssueVoucherDialog(Activity context) {
        super(context, R.layout.dialog_issue_voucher);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is set to the display width in pixels so the dialog spans the screen; the height
        // keeps the value from the window attributes.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(true);
        init();
    }

    @Override
    public void initView() {
        super.initView();
        customerButton = (TextView) findViewById(R.id.tv_issue_costomer);
        customerButton.setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.tv_issue_main);
        confirmButton.setOnClickListener(this);
        cancelButton = (TextView) findViewById(R.id.tv_issue_diss);
        cancelButton.setOnClickListener(this);
        // The root layout shares this listener, so a tap on it away from the buttons dismisses the
        // dialog.
        findViewById(R.id.rl_dialog_issue).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_issue_costomer://选择顾客
                MobclickAgent.onEvent(context, "DynamicAddPicEvent");
                // The callback runs before dismiss, so it gets a dialog that is still showing;
                // SendDialogCallback also dismisses it, which is harmless.
                callback.onChooseCustomer(this);
                dismiss();
                break;
            case R.id.tv_issue_main://确定
                MobclickAgent.onEvent(context, "DynamicAddPicFinishEvent");
                callback.onConfirm(this);
                dismiss();
                break;
            case R.id.tv_issue_diss://点击取消
                dismiss();
                break;
            case R.id.rl_dialog_issue://点击空白
                dismiss();
                break;
        }
    }

    /**
     * Needs initView to have assigned confirmButton first, or this throws a NullPointerException.
     */
    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCustomerText(String text) {
        customerButton.setText(text);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Both methods receive the dialog itself, so an implementation can dismiss it or change its
     * texts.
     */
    public interface Callback {
        //确定
        void onConfirm(IssueVoucherDialog dialog);
        //选择顾客
        void onChooseCustomer(IssueVoucherDialog dialog);
    }
}
