/*
 * Declares what the header and the ranking pages ask of their screen: reading and setting the
 * chosen range, opening the range popup at an anchor view, and reporting a loaded page.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.view.View;

import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

/**
 * What the ranking pages ask of the screen that holds them: the chosen performance range (0 all,
 * 1 online, 2 offline), the range popup, and the guider's own rank once a page has loaded.
 */
public interface RankingHeaderListener {
    int getRangeType();

    void onRangeSelected(int rangeType, String rangeText);

    void showRangeTypePop(View anchor);

    void onRankLoaded(AchievementRankBean rankBean);
}
