/*
 * Opens the level introduction page when the next-level card is clicked; MyLevelActivity throttles
 * these clicks to at most one per second before they arrive here.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

class NextLevelClickAction implements Action1<Void> {

  final MyLevelActivity activity;

  NextLevelClickAction(MyLevelActivity activity) {
    this.activity = activity;
  }

  public void onNextLevelClick(Void paramVoid) {
    PageNavigator.openGuiderLevelIntro(activity);
  }

  @Override
  public void call(Void aVoid) {
    onNextLevelClick(aVoid);
  }
}
