/*
 * Opens the level introduction page when the toolbar's right-hand tip text is clicked, after the
 * one-second throttle set up in MyLevelActivity.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

class TipClickAction implements Action1<Void> {

  final MyLevelActivity activity;

  TipClickAction(MyLevelActivity activity) {
    this.activity = activity;
  }

  public void onTipClick(Void paramVoid) {
    PageNavigator.openGuiderLevelIntro(activity);
  }

  @Override
  public void call(Void aVoid) {
    onTipClick(aVoid);
  }
}
