/*
 * Shows the summary text of a tapped upgrade condition in the activity's tip dialog, which is
 * created once and reused for later taps.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.support.annotation.NonNull;

import app.valrelin.a15246.view.homepage.mylevel.a.UpgradeIntroAdapter;

class UpgradeTipCallback implements UpgradeIntroAdapter.OnSummaryClickListener {

  final MyLevelActivity activity;

  UpgradeTipCallback(MyLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSummaryClick(@NonNull String summary) {
    activity.showTipDialog(summary);
  }
}
