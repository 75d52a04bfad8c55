/*
 * Closes the message detail screen with animation. Before closing, it either starts DgMainActivity
 * or sets result code 1 with an empty intent.
 */
package app.valrelin.a15246.view.message;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

class MymessageDetailBackListener implements View.OnClickListener {
  final MymessageDetailActivity activity;

  MymessageDetailBackListener(MymessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    // In back mode the main page is opened instead of returning a result
    if (activity.isBackMode && !App.getInstance().isFirstLaunch()) {
      intent.setClass(activity, DgMainActivity.class);
      activity.startActivity(intent);
    } else {
      activity.setResult(1, intent);
    }
    activity.finishAnimated();
  }
}
