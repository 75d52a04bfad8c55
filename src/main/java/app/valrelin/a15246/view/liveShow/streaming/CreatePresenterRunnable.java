/*
 * Creates the activity's LiveStatusPoller lazily and starts it polling for the cached guider's
 * business id and the activity's live id.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.presenter.liveShow.LiveStatusPoller;

class CreatePresenterRunnable implements Runnable {
  final LiveShowStreamingActivity activity;

  CreatePresenterRunnable(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The null check means that running this again neither builds a second poller nor restarts
    // polling.
    if (activity.streamController == null) {
      activity.streamController = new LiveStatusPoller(activity, activity);
      activity.streamController.startPolling(AppPrefs.cachedGuider.getBusinessId(),
          activity.liveId);
    }
  }
}
