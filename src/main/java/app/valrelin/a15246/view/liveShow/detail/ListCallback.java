/*
 * Feeds an HTTP response into an Rx subscriber. A success emits the raw HttpResult and completes,
 * and a failure errors with the status code as its message.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ListCallback extends HttpCallback {
    final ListOnSubscribe parent;
    final Subscriber subscriber;

    ListCallback(ListOnSubscribe parent, Context context, boolean isShowToastErrorMessage, Subscriber subscriber) {
        super(context, isShowToastErrorMessage);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // For example, status 404 gives a Throwable whose message is "404".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }
}
