/*
 * Turns the guider-info HTTP callback into Rx signals for the subscriber it was given, so
 * GuiderInfoSubscriber receives either one result followed by completion or one error.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GuiderInfoCallback extends HttpCallback {
    final GuiderInfoOnSubscribe parent;
    final Subscriber subscriber;

    GuiderInfoCallback(GuiderInfoOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        // Emits one item and then completes, because each request yields a single response.
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the error message, so a 404 reaches the subscriber as the text
        // "404".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
