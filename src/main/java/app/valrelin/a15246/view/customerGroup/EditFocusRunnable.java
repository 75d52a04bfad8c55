/*
 * Runnable that moves focus to the low-value field of a DoubleEditDialog, and skips this when that
 * field is null.
 */
package app.valrelin.a15246.view.customerGroup;

class EditFocusRunnable implements Runnable {

  final DoubleEditDialog dialog;

  EditFocusRunnable(DoubleEditDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    if (dialog.startInput != null) {
      dialog.startInput.requestFocus();
    }
  }
}
