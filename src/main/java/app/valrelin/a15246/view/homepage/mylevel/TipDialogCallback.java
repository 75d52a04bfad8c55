/*
 * Closes the shared tip dialog when its OK button is tapped, reading the dialog from the
 * activity's field each time.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.view.View;

import app.valrelin.guider.view.achievement.AlertConfirmDialog;

class TipDialogCallback implements AlertConfirmDialog.ClickCallback {

  final MyLevelActivity activity;

  TipDialogCallback(MyLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOkClick(View v) {
    activity.mTipDialog.dismiss();
  }
}
