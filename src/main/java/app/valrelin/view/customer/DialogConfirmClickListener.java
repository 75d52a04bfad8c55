/*
 * Confirm-button listener for a ConfirmDialog. It dismisses the dialog first and then calls the
 * host's toggleBlacklist, so the toggle runs only after the user confirms.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final CustomerInfoNewActivity host;
    final ConfirmDialog dialog;
    DialogConfirmClickListener(CustomerInfoNewActivity host, ConfirmDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.toggleBlacklist();
    }
}
