/*
 * Bridges an HTTP callback to an RxJava Subscriber: a result is emitted with onNext and then
 * onCompleted, and a result-level error becomes onError carrying the response message.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerDetailCallback extends HttpCallback {
    final CustomerDetailFetcher fetcher;
    final Subscriber subscriber;

    CustomerDetailCallback(CustomerDetailFetcher fetcher, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    public void onError(int code) {
    }

    /**
     * Only the message text is wrapped, so the subscriber receives a plain Throwable with no other
     * response fields.
     */
    public void onError(HttpResult response) {
        this.subscriber.onError(new Throwable(response.getMessage()));
    }

    public void onResult(HttpResult response) throws Exception {
        this.subscriber.onNext(response);
        // onCompleted follows onNext so the stream ends right after its single item.
        this.subscriber.onCompleted();
    }
}
