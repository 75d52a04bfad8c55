/*
 * Default cancel listener for EditDialog that only dismisses the dialog; setCancelListener can
 * replace it.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class EditDialogDismissListener implements View.OnClickListener {

  final EditDialog dialog;

  EditDialogDismissListener(EditDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
