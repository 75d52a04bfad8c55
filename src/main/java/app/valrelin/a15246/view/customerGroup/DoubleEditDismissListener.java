/*
 * Default cancel action for DoubleEditDialog: it dismisses the dialog until a caller installs its
 * own cancel listener.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class DoubleEditDismissListener implements View.OnClickListener {

  final DoubleEditDialog dialog;

  DoubleEditDismissListener(DoubleEditDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
