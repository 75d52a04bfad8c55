/*
 * View side of the offline achievement contract: the presenter delivers either a page of data,
 * flagged as pull refresh or not, or an error message.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class OffLineAchievementContract {
    interface View2 extends MvpView {

        void showData(boolean isPullRefresh, OffLineAchievementBean responseBean);

        void showError(String errorMsg);

    }
}
