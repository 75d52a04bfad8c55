/*
 * One-button dialog: its button dismisses it, sets RESULT_OK on BindBankCardActivity and finishes
 * that activity, so the screen that started the binding for a result receives RESULT_OK.
 */
package app.valrelin.a15246.view.commission;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;

/**
 * Tells that the card is bound; its button closes the binding screen with RESULT_OK, on which the
 * screens that opened it for a result go on to the withdrawal.
 */
class BindSuccessDialog extends DialogController {
    final BindBankCardActivity activity;

    BindSuccessDialog(BindBankCardActivity activity, Context context, int contentViewId) {
        super(context, contentViewId);
        this.activity = activity;
    }

    @Override
    public void initView() {
        findViewById(R.id.confirm_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
