package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog2;

/**
 * Confirm button: closes the dialog, then toggles the blacklist.
 */
class DialogConfirmClickListener implements View.OnClickListener {
    final CustomerInfoNewActivity host;
    final ConfirmDialog2 dialog;
    DialogConfirmClickListener(CustomerInfoNewActivity host, ConfirmDialog2 dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the toggle starts.
        dialog.dismissDialog();
        host.toggleBlacklist();
    }
}
