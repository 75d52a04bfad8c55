package app.valrelin.a15246.view.liveShow;

import android.view.View;

/**
 * This listener is not debounced. It ignores which view was tapped and always leaves the screen.
 */
class LiveShowTaskActionClickListener implements View.OnClickListener {
  final LiveShowTaskActivity activity;

  LiveShowTaskActionClickListener(LiveShowTaskActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finishPage();
  }
}
