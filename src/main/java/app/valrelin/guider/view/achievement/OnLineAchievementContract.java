/*
 * View contract for the online achievement list, used by OnLineAchievementCallback for both its
 * results and its errors.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.OnLineAchievementBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class OnLineAchievementContract {
    interface View2 extends MvpView {

        void showError(String message);

        void showOnLineAchievement(boolean refresh, OnLineAchievementBean bean);
    }
}
