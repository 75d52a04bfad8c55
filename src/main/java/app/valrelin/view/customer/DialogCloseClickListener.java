/*
 * Cancel-button listener for a ConfirmDialog on the host screen. It only dismisses the dialog and
 * leaves the host's state unchanged.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogCloseClickListener implements View.OnClickListener {
    final CustomerInfoNewActivity host;
    final ConfirmDialog dialog;

    DialogCloseClickListener(CustomerInfoNewActivity host, ConfirmDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
