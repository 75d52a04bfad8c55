package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

/**
 * Emits the raw data string of the delete reply and then completes. Errors that arrive with a code
 * only are passed on with the code as the message.
 */
class HomeDataCallback extends HttpCallback {
    final HomeDataFetcher parent;
    final Subscriber subscriber;

    HomeDataCallback(HomeDataFetcher parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Expects result to be non-null.
        subscriber.onNext(result.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
