/*
 * Dismisses the confirm dialog on the customer detail screen and nothing else, so the page stays
 * open. DialogDismissAndExitListener also finishes the page.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogDismissOnlyListener implements View.OnClickListener {

    final CustomerInfoDetailActivity activity;
    final ConfirmDialog             dialog;

    DialogDismissOnlyListener(CustomerInfoDetailActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
