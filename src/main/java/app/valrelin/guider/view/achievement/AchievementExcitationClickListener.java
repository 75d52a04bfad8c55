/*
 * Forwards a debounced click to the achievement activity's onViewClicked; the clicked view itself
 * is not passed on.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AchievementExcitationClickListener extends DebouncingOnClickListener {
    final AchievementExcitationActivity$$ViewBinder binder;
    final AchievementExcitationActivity activity;

    AchievementExcitationClickListener(AchievementExcitationActivity$$ViewBinder achievementExcitationActivity$$ViewBinder, AchievementExcitationActivity achievementExcitationActivity) {
        binder = achievementExcitationActivity$$ViewBinder;
        activity = achievementExcitationActivity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks and calls doClick for the rest.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
