/*
 * Cancel button of the refusal reason dialog. It closes the dialog and hides the soft keyboard
 * without sending any request.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

class RefuseCancelListener implements View.OnClickListener {
  private final LiveShowTaskDetailActivity activity;

  RefuseCancelListener(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.refuseDialog.dismiss();
    activity.hideSoftInput();
  }
}
