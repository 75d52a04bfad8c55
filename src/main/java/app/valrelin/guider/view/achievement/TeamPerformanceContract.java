/*
 * View contract that the team performance subscriber reports to: a result with its refresh flag,
 * or a bare error.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface TeamPerformanceContract {

    interface View2 extends MvpView {

        void showTeamAchieve(boolean refresh, TeamAchieveListBean bean);

        void showError();

    }
}
