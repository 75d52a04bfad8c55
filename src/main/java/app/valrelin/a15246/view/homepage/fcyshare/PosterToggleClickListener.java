/*
 * Acts as a back-style click for the activity. In share mode it clears the shareMode flag and lets
 * the activity switch its display back; otherwise it finishes the page.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

class PosterToggleClickListener implements View.OnClickListener {
  final MakePosterActivity activity;

  PosterToggleClickListener(MakePosterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.shareMode) {
      activity.shareMode = false;
      activity.switchShareMode();
    } else {
      activity.finishPage();
    }
  }
}
