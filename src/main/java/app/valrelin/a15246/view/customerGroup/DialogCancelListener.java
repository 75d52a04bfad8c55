/*
 * Cancel handler for an EditDialog that only dismisses the dialog; the activity reference is kept
 * but not touched.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
  final CustomersAddActivity activity;
  final EditDialog dialog;

  DialogCancelListener(CustomersAddActivity activity, EditDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
  }
}
