/*
 * Turns the reply to the achievement-detail request into RxJava events for a Subscriber. A reply
 * with data becomes one AchievementDetailBean followed by completion. A HttpResult error becomes
 * onError carrying the result's message.
 */
package app.valrelin.a15246.presenter.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class AchievementCallback extends HttpCallback {

    final AchievementSubscribe source;
    final Subscriber subscriber;

    AchievementCallback(AchievementSubscribe source, Context uiContext, boolean showProgress, boolean enableToastError, Subscriber
            subscriber) {
        super(uiContext, showProgress, enableToastError);

        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        AchievementDetailBean achievementDetailBean = JsonHelper.getInstance().fromJson(result.getData(), AchievementDetailBean.class);
        subscriber.onNext(achievementDetailBean);
        subscriber.onCompleted();
    }

    /**
     * Status-code failures emit nothing, so the subscriber gets no value, error or completion, and
     * the view is not told.
     */
    @Override
    public void onError(int statusCode) {
    }

    @Override
    public void onError(HttpResult baseResult) {
        super.onError(baseResult);
        // The message is wrapped in a plain Throwable so AchievementErrorAction can show it
        // through getMessage.
        subscriber.onError(new Throwable(baseResult.getMessage()));
    }
}
