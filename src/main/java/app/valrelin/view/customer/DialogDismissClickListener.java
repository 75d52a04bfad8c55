package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog2;

/**
 * Closes the confirm dialog and does nothing else; the activity reference is not used.
 */
class DialogDismissClickListener implements View.OnClickListener {

    final RemarkMessageActivity activity;
    final ConfirmDialog2        dialog;

    DialogDismissClickListener(RemarkMessageActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
