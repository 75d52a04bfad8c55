/*
 * Turns an HttpCallback reply into Rx signals for the subscriber passed in, used by the label add
 * and rename fetchers. A good reply goes out as onNext followed by onCompleted, and either kind of
 * error ends the stream with onError.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * Bridges one label write (add, rename) to its subscriber: the result is emitted, then completion
 * is sent; a refusal or failed exchange becomes onError.
 */
class CustomerLabelRequestCallback extends HttpCallback {
    /**
     * The one subscriber every outcome of this request is reported to.
     */
    final Subscriber subscriber;

    CustomerLabelRequestCallback(Context context, Subscriber subscriber) {
        super(context, true);
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        subscriber.onNext(result);
        // Completion must follow the value; emitting after onCompleted would break the Rx
        // contract.
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult result) {
        // The server's message becomes the Throwable's message for the subscriber to show.
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onError(int statusCode) {
        // Only the status code travels on, as text, e.g. 500 becomes "500".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }
}
