/*
 * Adapts the HTTP callback to an Rx subscriber. A result is emitted once and then the stream is
 * completed. Either error form becomes onError with a Throwable carrying the numeric code as text
 * or the server message.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class NewsSearchCallback extends HttpCallback {

    final NewsSearchObservable observable;
    final Subscriber subscriber;

    NewsSearchCallback(NewsSearchObservable observable, Context context, Subscriber subscriber) {
        super(context);
        this.observable = observable;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        subscriber.onError(new Throwable(String.valueOf(code)));
    }

    @Override
    public void onError(HttpResult response) {
        // The base class's error handling runs before the subscriber is told of the failure.
        super.onError(response);
        subscriber.onError(new Throwable(response.getMessage()));
    }

    @Override
    public void onResult(HttpResult response) {
        subscriber.onNext(response);
        subscriber.onCompleted();
    }
}
