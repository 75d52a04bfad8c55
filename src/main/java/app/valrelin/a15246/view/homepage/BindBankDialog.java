/*
 * Dialog that asks the user to bind a bank card, tied to a MainFragment. Each of its three buttons
 * first dismisses the fragment's bindBankDialog. The go button then opens BindBankCardActivity.
 * The decline button shows a toast saying the card can still be bound in the personal center. The
 * close button only dismisses.
 */
package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.commission.BindBankCardActivity;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.dialog.DialogController;

class BindBankDialog extends DialogController {
    final MainFragment fragment;

    BindBankDialog(MainFragment mainFragment, Activity context, int resStyle, int contentViewRes) {
        super(context, resStyle, contentViewRes);
        this.fragment = mainFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_dialog_close_btn:
                // Dismissal goes through the fragment's bindBankDialog field rather than through
                // this object directly.
                this.fragment.bindBankDialog.dismiss();
                return;
            case R.id.go_bind_bank_btn:
                this.fragment.bindBankDialog.dismiss();
                this.fragment.launchActivity(new Intent(this.fragment.getActivity(), BindBankCardActivity.class), false);
                return;
            case R.id.no_bind_bank_btn:
                this.fragment.bindBankDialog.dismiss();
                ToastUtil.showToast(this.fragment.getActivity(), "仍可以在个人中心绑定银行卡");
                return;
            default:
                return;
        }
    }

    @Override
    public void initView() {
        // Routes all three buttons to onClick; any other id reaching onClick is ignored.
        super.initView();
        findViewById(R.id.go_bind_bank_btn).setOnClickListener(this);
        findViewById(R.id.no_bind_bank_btn).setOnClickListener(this);
        findViewById(R.id.confirm_dialog_close_btn).setOnClickListener(this);
    }
}
