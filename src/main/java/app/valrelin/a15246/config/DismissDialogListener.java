/*
 * Click listener that dismisses the ConfirmDialog given to its constructor whenever the view it is
 * attached to is clicked.
 */
package app.valrelin.a15246.config;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

final class DismissDialogListener implements View.OnClickListener {
    DismissDialogListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    final ConfirmDialog dialog;
}
