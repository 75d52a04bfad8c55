package app.valrelin.a15246.view.homepage.fcyshare;

import android.os.Handler;
import android.os.Message;

import java.text.DecimalFormat;

/**
 * Handles Handler messages with what equal to 1. It turns the activity's progress bar position
 * into a percentage label and switches the activity into share mode once the bar reaches its
 * maximum.
 */
class ProgressHandlerCallback implements Handler.Callback {
  final MakePosterActivity activity;
  final DecimalFormat decimalFormat;

  ProgressHandlerCallback(MakePosterActivity activity, DecimalFormat decimalFormat) {
    this.activity = activity;
    this.decimalFormat = decimalFormat;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        float max = activity.mProgressBar.getMax();
        float progress = activity.mProgressBar.getProgress();
        // Float division keeps fractions. For example, 60 of max 100 gives 60, formatted by
        // decimalFormat and followed by a percent sign.
        float result = progress / max * 100;
        activity.mTvCreatePercent.setText(decimalFormat.format(result) + "%");

        // The exact compare works because progress equal to max yields exactly 100.
        if (result == 100) {
          activity.shareMode = true;
          activity.switchShareMode();
        }
        break;
    }
    // Returning false lets the Handler's own handleMessage run after this callback.
    return false;
  }
}
