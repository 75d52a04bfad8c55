/*
 * Bridges the live-task detail request to an Rx subscriber. The response data is parsed into a
 * LiveTaskBean with JsonHelper, that one bean is emitted and the subscriber completes; a failure
 * errors with the status code as text.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LiveTaskCallback extends HttpCallback {
    final LiveTaskOnSubscribe parent;
    final Subscriber subscriber;

    LiveTaskCallback(LiveTaskOnSubscribe parent, Context context, boolean isShowToastErrorMessage, Subscriber subscriber) {
        super(context, isShowToastErrorMessage);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // If fromJson throws, the exception leaves onResult before onNext, so this call sends the
        // subscriber nothing.
        LiveTaskBean liveTask = JsonHelper.getInstance().fromJson(result.getData(), LiveTaskBean.class);
        subscriber.onNext(liveTask);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }
}
