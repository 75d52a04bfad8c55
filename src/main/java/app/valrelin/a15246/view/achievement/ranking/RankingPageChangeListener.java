/*
 * On each page turn, reads the ranking page the pager adapter holds for that position and reports
 * it through onRankLoaded, so the own rank shown follows the visible tab.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.support.v4.view.ViewPager;

/**
 * Shows the guider's own rank of the page turned to (all stores or this store), once it has one.
 */
class RankingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PerformanceRankingActivity activity;

    RankingPageChangeListener(PerformanceRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onRankLoaded(activity.pagerAdapter.getRankingBean(position));
    }
}
