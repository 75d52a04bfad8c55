/*
 * Cancel button of the clear-messages dialog: it only dismisses the dialog and sends no request,
 * so the message list stays as it was.
 */
package app.valrelin.a15246.view.message;

import android.app.AlertDialog;
import android.view.View;

/**
 * 取消对话框
 */
class DismissDialogClickListener implements View.OnClickListener {

    private  SystemMsgActivity activity;

    private AlertDialog dialog;

    DismissDialogClickListener(SystemMsgActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
