/*
 * Shows the dialog that appears when withdrawing needs a missing setup step. initView styles both
 * buttons, wires them to this controller, and sets the title and OK text by type. onClick either
 * dismisses the dialog, or on confirm runs that type's action and then dismisses.
 */
package app.valrelin.a15246.view.commission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;

import com.sylarix.module.dialog.DialogController;

class WithdrawAuthDialog extends DialogController {
    final NewMyCommissionActivity activity;
    // 1 asks for WeChat authorization, anything else asks for a bank card
    final int type;

    /**
     * The owning NewMyCommissionActivity is kept apart from the Activity given to
     * DialogController. DialogController uses contentViewId for the layout, and initView expects
     * cancel_btn, confirm_btn and title_tv in that layout.
     */
    WithdrawAuthDialog(NewMyCommissionActivity newMyCommissionActivity, Activity activity, int contentViewId, int type) {
        super(activity, contentViewId);
        this.activity = newMyCommissionActivity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                return;
            case R.id.confirm_btn:
                // Type 1 hands off to the activity's method dialog. Any other type opens card
                // binding with REQUEST_BIND_BANK, which the activity's result handling checks.
                if (this.type == 1) {
                    this.activity.showMethodDialog();
                } else {
                    this.activity.startActivityForResult(new Intent(this.activity.context, BindBankCardActivity.class), NewMyCommissionActivity.REQUEST_BIND_BANK);
                }
                // Dismissal follows either action, so the dialog closes whether the method dialog
                // or the card binding screen comes next.
                dismiss();
                return;
            // Clicks from any other view are ignored and leave the dialog open.
            default:
                return;
        }
    }

    @Override
    public void initView() {
        super.initView();
        Button cancelBtn = (Button) findViewById(R.id.cancel_btn);
        ButtonStyler.getInstance().applyThemeStyle(cancelBtn);
        Button okBtn = (Button) findViewById(R.id.confirm_btn);
        ButtonStyler.getInstance().applyThemeStyle(okBtn);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // The early return stops the bank-card text below from overwriting the type 1 title and
        // button label.
        if (this.type == 1) {
            ((TextView) findViewById(R.id.title_tv)).setText("使用提现到微信功能，需要先到微信授权绑定");
            okBtn.setText("去授权");
            return;
        }
        ((TextView) findViewById(R.id.title_tv)).setText("使用提现功能，需要添加一张支持提现的储蓄卡");
        okBtn.setText("添加储蓄卡");
    }
}
