/*
 * Closes the given AlertDialog on click and does nothing else; the isShowing check makes a click
 * on an already closed dialog a no-op.
 */
package app.valrelin.a15246.view.comment;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final CommentMessageActivity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(CommentMessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
