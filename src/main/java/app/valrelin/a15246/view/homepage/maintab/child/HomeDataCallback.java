/*
 * Adapts an HttpCallback to an rx Subscriber. A result is emitted once and then the stream
 * completes. Either kind of error ends the stream with a Throwable whose message is the status
 * code or the result's error message.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class HomeDataCallback extends HttpCallback {
    final HomeDataOnSubscribe parent;
    final Subscriber subscriber;

    HomeDataCallback(HomeDataOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }


    @Override
    public void onResult(HttpResult result) {
        // Each request produces exactly one onNext followed by onCompleted, so downstream sees a
        // single-item stream.
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * An error reported by code is passed to the subscriber as a plain Throwable.
     */
    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        // The base class handling runs first; only then is the subscriber failed with the result's
        // error message.
        super.onError(result);
        subscriber.onError(new Throwable(result.getErrorMessage()));
    }
}
