/*
 * Full-width dialog offering ways to reach one customer: phone call, text message and online chat.
 * The caller sets the name and phone through setCustomerName and setCustomerPhone, which also hide
 * rows that cannot be used, and a ContactCustomerListener given to setListener receives the
 * choice. Each option click hands over the stored phone where needed and then dismisses; the close
 * text and the root layout only dismiss. The chat row is hidden whenever AppConfig reports IM
 * disabled.
 */
package app.valrelin.a15246.view.coupon;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;

import com.sylarix.module.dialog.DialogController;

public class ContactCustomerDialog extends DialogController {
    private String customerName;
    private String customerPhone;
    /**
     * Must be set before any option is tapped, since onClick calls it without a null check.
     */
    private ContactCustomerListener listener;
    private LinearLayout messageLayout;
    private TextView nameView;
    private LinearLayout onlineChatLayout;
    private LinearLayout phoneLayout;
    private TextView phoneView;

    public ContactCustomerDialog(Activity activity) {
        super(activity, R.layout.dialog_contaccustomer);
        // Centred; the width is then stretched to the full display width.
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        init();
    }

    @Override
    public void initView() {
        super.initView();
        this.nameView = (TextView) findViewById(R.id.tv_name_contaccustomer);
        this.phoneView = (TextView) findViewById(R.id.tv_phone_contaccustomer);
        findViewById(R.id.tv_diss_contaccustomer).setOnClickListener(this);
        this.phoneLayout = (LinearLayout) findViewById(R.id.ll_phonecontac_contaccustomer);
        this.phoneLayout.setOnClickListener(this);
        this.messageLayout = (LinearLayout) findViewById(R.id.ll_message_contaccustomer);
        this.messageLayout.setOnClickListener(this);
        this.onlineChatLayout = (LinearLayout) findViewById(R.id.ll_onlinechat_contaccustomer);
        this.onlineChatLayout.setOnClickListener(this);
        // Hidden here once; setCustomerName leaves the row alone while IM is disabled, so it stays
        // hidden.
        if (AppConfig.isImDisabled()) {
            this.onlineChatLayout.setVisibility(View.GONE);
        }
        // The root layout also dismisses, so a tap on the outer layout closes the dialog as well.
        findViewById(R.id.rl_dialog_contaccustomer).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_message_contaccustomer:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                this.listener.onMessageClick(this, this.customerPhone);
                dismiss();
                return;
            case R.id.ll_onlinechat_contaccustomer:
                this.listener.onOnlineChatClick(this);
                dismiss();
                return;
            case R.id.ll_phonecontac_contaccustomer:
                this.listener.onPhoneClick(this, this.customerPhone);
                dismiss();
                return;
            case R.id.rl_dialog_contaccustomer:
                dismiss();
                return;
            case R.id.tv_diss_contaccustomer:
                dismiss();
                return;
            default:
                return;
        }
    }

    public void setListener(ContactCustomerListener listener) {
        this.listener = listener;
    }

    /**
     * isOnlineChat 0 shows the chat row and any other value hides it, e.g. 1 hides it; when IM is
     * disabled the row is not touched.
     */
    public void setCustomerName(String customerName, int isOnlineChat) {
        this.customerName = customerName;
        if (!AppConfig.isImDisabled()) {
            if (isOnlineChat == 0) {
                this.onlineChatLayout.setVisibility(View.VISIBLE);
            } else {
                this.onlineChatLayout.setVisibility(View.GONE);
            }
        }
        this.nameView.setText("顾客姓名：" + customerName);
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        // The placeholder 暂无 marks a missing phone, and the call, message and number rows are then
        // all hidden; a null phone does not match, so the rows stay visible.
        if ("暂无".equals(customerPhone)) {
            this.phoneLayout.setVisibility(View.GONE);
            this.messageLayout.setVisibility(View.GONE);
            this.phoneView.setVisibility(View.GONE);
        } else {
            this.phoneLayout.setVisibility(View.VISIBLE);
            this.messageLayout.setVisibility(View.VISIBLE);
            this.phoneView.setVisibility(View.VISIBLE);
        }
        // The text is set even when the row is hidden, so making it visible later shows the stored
        // value.
        this.phoneView.setText("顾客手机：" + customerPhone);
    }

    public interface ContactCustomerListener {
        /**
         * phone is the phone last given to setCustomerPhone, or null if it was never set.
         */
        void onMessageClick(ContactCustomerDialog contactCustomerDialog, String phone);

        void onOnlineChatClick(ContactCustomerDialog contactCustomerDialog);

        /**
         * phone follows the same rule as in onMessageClick.
         */
        void onPhoneClick(ContactCustomerDialog contactCustomerDialog, String phone);
    }
}
