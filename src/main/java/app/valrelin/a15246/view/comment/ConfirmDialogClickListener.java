/*
 * Confirm handler for an AlertDialog: it asks the activity to clear every message first and then
 * closes the dialog, checking isShowing so an already closed dialog is left alone.
 */
package app.valrelin.a15246.view.comment;

import android.app.AlertDialog;
import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {

    final CommentMessageActivity activity;
    final AlertDialog dialog;

    ConfirmDialogClickListener(CommentMessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.clearAllMessages();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
