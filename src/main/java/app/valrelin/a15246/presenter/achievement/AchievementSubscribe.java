/*
 * OnSubscribe that sends the achievement request on each subscription and passes the subscriber
 * into an AchievementCallback, so the HTTP result reaches it.
 */
package app.valrelin.a15246.presenter.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import com.sylarix.module.base.BaseActivity;

import rx.Observable;
import rx.Subscriber;

class AchievementSubscribe implements Observable.OnSubscribe {

    final AchievementModelImpl model;
    final String tmallGuiderId;
    final String achievementId;
    final String achievementType;
    final BaseActivity activity;

    AchievementSubscribe(AchievementModelImpl model, String tmallGuiderId, String achievementId, String achievementType, BaseActivity activity) {

        this.model = model;
        this.tmallGuiderId = tmallGuiderId;
        this.achievementId = achievementId;
        this.achievementType = achievementType;
        this.activity = activity;
    }

    @Override
    public void call(Object object) {

        subscribe((Subscriber) object);
    }

    /**
     * The activity is the callback's UI context, so the progress dialog appears over it.
     */
    public void subscribe(Subscriber<? super AchievementDetailBean> subscriber) {
        // Shows a progress dialog and no error toast.
        GuiderApi.getInstance().getGuiderOutlineAchievementDetail(tmallGuiderId, achievementId, achievementType,
                new AchievementCallback(this, activity, true, false, subscriber));
    }
}
