/*
 * Confirm button of the tag dialog: it closes the dialog, saves the tag changes, then finishes the
 * page, so the save call reaches the activity before it finishes.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class CustomerTagConfirmClickListener implements View.OnClickListener {
  final CustomerTagActivity activity;
  final ConfirmDialog dialog;

  CustomerTagConfirmClickListener(CustomerTagActivity activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.saveTagChanges();
    activity.finishPage();
  }
}
