/*
 * Dismisses the confirm dialog shown on the remark list screen and does nothing else. Cancelling
 * leaves the page and its remarks unchanged.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogDismissClickListener implements View.OnClickListener {

    final RemarkMessageActivity activity;
    final ConfirmDialog        dialog;

    DialogDismissClickListener(RemarkMessageActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
