/*
 * Wraps the achievement request in a cold Observable. Nothing is sent until the presenter
 * subscribes, and each subscription runs AchievementSubscribe and so sends a new request.
 */
package app.valrelin.a15246.presenter.achievement;

import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import com.sylarix.module.base.BaseActivity;

import rx.Observable;

public class AchievementModelImpl implements AchievementContract.AchievementModel {

    @Override
    public Observable<AchievementDetailBean> fetchAchievement(final BaseActivity activity, final String tmallGuiderId,
                                                      final String achievementId, final String achievementType) {
        return Observable.create(
                new AchievementSubscribe(this, tmallGuiderId, achievementId, achievementType, activity));

    }
}
