package app.valrelin.a15246.view.homepage.fcyshare;

import android.os.Message;

/**
 * Advances the activity's progress bar by a fifth of its maximum every half second until it equals
 * the maximum. After each step it posts a what-1 message to inputWatcher so the label is updated
 * on the handler's thread.
 */
class ProgressRunnable implements Runnable {
  final MakePosterActivity activity;

  ProgressRunnable(MakePosterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    int max = activity.mProgressBar.getMax();

    try {
      // With max 100 the step is 20, so five steps reach 100. ProgressBar clamps an overshooting
      // last step to max, which still ends the loop.
      int percentStep = max / 5;
      while (max != activity.mProgressBar.getProgress()) {
        int progress = activity.mProgressBar.getProgress();
        activity.mProgressBar.setProgress(progress + percentStep);
        Message message = new Message();
        message.what = 1;
        if (activity.inputWatcher != null) activity.inputWatcher.sendMessage(message);

        // An interrupt during the sleep throws, and the catch then ends the loop.
        Thread.sleep(500);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
