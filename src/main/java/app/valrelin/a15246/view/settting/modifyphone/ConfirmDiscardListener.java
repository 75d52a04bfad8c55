/*
 * Positive-button callback of the discard dialog; it finishes the modify-phone page no matter
 * which dialog or action is passed in.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 放弃修改操作(退出页面)
 */
class ConfirmDiscardListener implements MaterialDialog.SingleButtonCallback {
    final BindingPhoneModifyActivity activity;


    ConfirmDiscardListener(BindingPhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.finishPage();
    }
}
