/*
 * Confirm-button callback for an alert dialog shown from the performance fragment. Pressing OK
 * only dismisses the dialog it was built with.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

class DialogOkListener implements AlertConfirmDialog.ClickCallback {
  final MyPerformanceFragment fragment;
  final AlertConfirmDialog dialog;

  DialogOkListener(MyPerformanceFragment fragment, AlertConfirmDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onOkClick(View view) {
    dialog.dismiss();
  }
}
