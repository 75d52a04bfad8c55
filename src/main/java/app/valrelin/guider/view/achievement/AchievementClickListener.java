/*
 * Forwards clicks from views wired up by the activity's view binder to the activity's onViewClick.
 * The ButterKnife debouncing base drops clicks that arrive in quick succession.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AchievementClickListener extends DebouncingOnClickListener {
  final AchievementActivity$$ViewBinder binder;
  final AchievementActivity activity;

  AchievementClickListener(AchievementActivity$$ViewBinder binder, AchievementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
