/*
 * Turns the history archive HTTP response into Rx events: the result data is parsed into
 * HistoryArchiveListBean, emitted, and the stream completed, while an HTTP error becomes onError.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class HistoryArchiveCallback extends HttpCallback
{
    final HistoryArchiveOnSubscribe parent;
    final Subscriber subscriber;

    /**
     * showLoading goes straight to HttpCallback; HistoryArchiveOnSubscribe always passes true.
     */
    HistoryArchiveCallback(HistoryArchiveOnSubscribe parent, Context context, boolean showLoading, Subscriber subscriber)
    {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    /**
     * The status code is not passed on. The subscriber receives a plain Throwable with no message.
     */
    public void onError(int statusCode)
    {
        subscriber.onError(new Throwable());
    }

    public void onResult(HttpResult result)
        throws Exception
    {
        // A parse failure throws out of onResult before onNext, so the subscriber sees neither a
        // value nor completion from this call.
        HistoryArchiveListBean bean = JsonHelper.getInstance().fromJson(result.getData(), HistoryArchiveListBean.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }
}
