/*
 * Bridges the HTTP presence request to an Rx subscriber. A parsed result is emitted once and then
 * the stream completes; an error result becomes onError with a Throwable carrying the server's
 * message.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class PresenceStatusCallback extends HttpCallback {
    final PresenceStatusOnSubscribe request;

    final Subscriber subscriber;

    PresenceStatusCallback(PresenceStatusOnSubscribe request, Context context, Subscriber subscriber) {
        super(context);
        this.request = request;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult parsedResult) {
        subscriber.onNext(parsedResult);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {

    }

    @Override
    public void onError(HttpResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }
}
