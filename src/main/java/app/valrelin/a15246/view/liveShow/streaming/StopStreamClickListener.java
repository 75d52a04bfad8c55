/*
 * Ends the live from the exit dialog: dismisses the dialog, stops polling, resets the stream
 * state, then calls finishLive(false).
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

class StopStreamClickListener implements View.OnClickListener {
  final LiveShowStreamingActivity activity;

  StopStreamClickListener(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitDialog.dismiss();
    // The poller is created lazily by CreatePresenterRunnable, so it may not exist yet.
    if (activity.streamController != null) {
      activity.streamController.stopPolling();
    }
    activity.resetStreamState();
    activity.finishLive(false);
  }
}
