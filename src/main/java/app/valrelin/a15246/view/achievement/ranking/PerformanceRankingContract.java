/*
 * Declares the one callback through which the ranking presenter hands each loaded page, together
 * with whether the load was a refresh, back to its view.
 */
package app.valrelin.a15246.view.achievement.ranking;

import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * The ranking page's view: a page of the ranking, null when the request failed.
 */
public interface PerformanceRankingContract {

    interface View2 extends MvpView {
        void showRankData(boolean isRefresh, AchievementRankBean rankData);
    }
}
