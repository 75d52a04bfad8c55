/*
 * Confirm-dialog callback for the related-items screen; pressing OK only dismisses the activity's
 * dialog, whichever view was pressed.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.guider.view.achievement.AlertConfirmDialog;

class LiveShowRelevanceViewListener implements AlertConfirmDialog.ClickCallback {
  final LiveShowRelevanceActivity activity;

  LiveShowRelevanceViewListener(LiveShowRelevanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOkClick(View view) {
    activity.dialog.dismiss();
  }
}
