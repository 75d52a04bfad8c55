/*
 * Delivers an HTTP response to an Rx subscriber. onResult passes the HttpResult through unchanged
 * and then completes the stream, so each response emits exactly one item. onError emits nothing.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ActionCallback extends HttpCallback {

    final ActionOnSubscribe onSubscribe;
    final Subscriber subscriber;

    ActionCallback(ActionOnSubscribe onSubscribe, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
    }

}
