/*
 * Adapts a customer-info HTTP callback to an RxJava Subscriber, turning one result into a single
 * onNext followed by onCompleted.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerFetchCallback extends HttpCallback {
    final CustomerFetcher parent;
    final Subscriber subscriber;

    CustomerFetchCallback(CustomerFetcher parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    public void onError(int code) {
    }

    public void onResult(HttpResult response) {
        this.subscriber.onNext(response);
        // Completing right after the single item lets operators that wait for the end of the
        // stream proceed.
        this.subscriber.onCompleted();
    }
}
