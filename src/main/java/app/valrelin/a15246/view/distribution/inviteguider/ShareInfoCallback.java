/*
 * Turns the share-info HTTP callback into Rx signals for its subscriber: one result followed by
 * completion, or one error carrying a status code or a server message.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ShareInfoCallback extends HttpCallback {
    final ShareInfoOnSubscribe parent;
    final Subscriber subscriber;

    ShareInfoCallback(ShareInfoOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        // The base class handling runs first, and only then is the subscriber told of the failure;
        // the guider-info callback makes no such base call.
        super.onError(result);

        subscriber.onError(new Throwable(result.getMessage()));
    }
}
