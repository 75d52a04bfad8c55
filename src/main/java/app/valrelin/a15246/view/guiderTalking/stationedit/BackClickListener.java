/*
 * Forwards toolbar navigation clicks to the activity's goBack, which reports a cancelled result
 * and finishes the page.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final DecorationStationEditActivity activity;

  BackClickListener(DecorationStationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.goBack();
  }
}
