/*
 * Dialog listener for ChooseCustomerActivity whose confirm button only dismisses the dialog and
 * whose cancel button does nothing.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.view.ActionDialog;

class ConfirmDialogListener implements ActionDialog.ActionDialogListener {
    final ChooseCustomerActivity activity;

    ConfirmDialogListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }

    @Override
    public void onNegativeClick(ActionDialog actionDialog) {
    }
}
