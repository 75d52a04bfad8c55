/*
 * Bridges an HTTP callback into an RxJava subscriber for the excitation list: the result's data is
 * parsed into AchievementExcitationListBean and emitted, then the stream completes.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.AchievementExcitationListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ExcitationListCallback extends HttpCallback
{
    final ExcitationOnSubscribe parent;
    final Subscriber subscriber;

    ExcitationListCallback(ExcitationOnSubscribe parent, Context context, boolean showLoading, Subscriber subscriber)
    {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    public void onError(int statusCode)
    {
        // Any HTTP error reaches the subscriber as a plain Throwable; the status code is dropped.
        subscriber.onError(new Throwable());
    }

    public void onResult(HttpResult result)
        throws Exception
    {
        // If fromJson throws, onNext and onCompleted are not reached and the exception leaves
        // onResult, which is declared to throw.
        AchievementExcitationListBean bean = JsonHelper.getInstance().fromJson(result.getData(), AchievementExcitationListBean.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }
}
