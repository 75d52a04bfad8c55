/*
 * Only closes the activity's exit dialog and touches nothing else, unlike StopStreamClickListener,
 * which also ends the live.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final LiveShowStreamingActivity activity;

  DismissClickListener(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitDialog.dismiss();
  }
}
