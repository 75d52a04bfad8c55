/*
 * Negative-button callback of the discard dialog that does nothing, so choosing cancel leaves the
 * page open; the stored activity is never read.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 取消按钮的回调, 不做任何处理
 */
class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    final BindingPhoneModifyActivity activity;

    DismissDialogListener(BindingPhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

    }
}
