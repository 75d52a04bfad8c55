/*
 * Closes the confirm dialog and then finishes the customer detail page. Unlike
 * DialogDismissOnlyListener, which only dismisses, this leaves the screen.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogDismissAndExitListener implements View.OnClickListener {

    final CustomerInfoDetailActivity activity;
    final ConfirmDialog             dialog;

    DialogDismissAndExitListener(CustomerInfoDetailActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishPage();
    }
}
