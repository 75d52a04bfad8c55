/*
 * Defines the three roles of the achievement screen. The presenter's loadAchievement asks the
 * model for an Observable, and the model needs the view's BaseActivity, which also provides
 * lifecycle binding.
 */
package app.valrelin.a15246.presenter.achievement;

import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import com.sylarix.module.base.BaseActivity;

import rx.Observable;

public interface AchievementContract {
    interface AchievementPresenter {
        void loadAchievement(String tmallGuiderId, String achievementId, String achievementType);
    }

    interface AchievementModel {
        Observable<AchievementDetailBean> fetchAchievement(BaseActivity context, String tmallGuiderId, String achievementId, String achievementType);
    }

    interface AchievementView {
        void showAchievement(AchievementDetailBean detailBean);

        void showError(String message);

        /**
         * Serves both as the request's UI context and as the source of bindToLifecycle in the
         * presenter.
         */
        BaseActivity getLifecycleView();
    }
}
