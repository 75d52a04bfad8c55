package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.http.ApiResponse;
import com.sylarix.module.http.ResponseCallback;

import rx.Subscriber;

class CustomerFetchCallback extends ResponseCallback {
    final CustomerFetcher parent;
    final Subscriber subscriber;

    CustomerFetchCallback(CustomerFetcher parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    /**
     * Errors are dropped. The subscriber then gets neither onError nor onCompleted, so the stream
     * never ends.
     */
    public void onError(int code) {
    }

    public void onResult(ApiResponse response) {
        this.subscriber.onNext(response);
        this.subscriber.onCompleted();
    }
}
