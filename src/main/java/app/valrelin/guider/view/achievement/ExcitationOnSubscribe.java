/*
 * Starts the excitation-list request when the Observable is subscribed, passing the subscriber
 * into an ExcitationListCallback so the HTTP result flows back into the stream.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.achievement.AchievementExcitationListBean;

import rx.Observable;
import rx.Subscriber;

class ExcitationOnSubscribe
    implements Observable.OnSubscribe
{
    final AchievementExcitationActivity activity;

    ExcitationOnSubscribe(AchievementExcitationActivity activity)
    {
        this.activity = activity;
    }

    /**
     * call takes Object because OnSubscribe is used as a raw type; the cast relies on Rx passing
     * the Subscriber here.
     */
    public void call(Object obj)
    {
        subscribeList((Subscriber)obj);
    }

    public void subscribeList(Subscriber<? super AchievementExcitationListBean> subscriber)
    {
        GuiderApi.getInstance().getGuiderArchiveExcitation(new ExcitationListCallback(this, activity.context, true, subscriber));
    }
}
