/*
 * Cancel button of the tag confirm dialog. It only dismisses the dialog and leaves the tag lists
 * and the page as they are.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class CustomerTagDismissListener implements View.OnClickListener {
  final CustomerTagActivity activity;
  final ConfirmDialog dialog;

  CustomerTagDismissListener(CustomerTagActivity activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
