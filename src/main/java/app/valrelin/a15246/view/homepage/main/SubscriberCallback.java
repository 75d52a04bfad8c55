package app.valrelin.a15246.view.homepage.main;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * Hands one answer on to subscriber, with no loading dialog and no error toast: a success is
 * emitted and completes, a refusal becomes onError with the server's message, a failed exchange
 * emits nothing. GuiderDataCallback and PresenterDataCallback are this for their sources.
 */
class SubscriberCallback extends HttpCallback {
    final Subscriber subscriber;

    SubscriberCallback(Context context, Subscriber subscriber) {
        super(context, false, false);
        this.subscriber = subscriber;
    }

    public void onResult(HttpResult result) {
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }

    public void onError(int statusCode) {
    }

    public void onError(HttpResult result) {
        super.onError(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }
}
