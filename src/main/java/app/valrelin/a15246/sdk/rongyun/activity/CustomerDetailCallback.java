package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.http.ApiResponse;
import com.sylarix.module.http.ResponseCallback;

import rx.Subscriber;

class CustomerDetailCallback extends ResponseCallback {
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
     * Only this overload reaches the subscriber, as a Throwable carrying the server message. The
     * code-only overload above ends nothing.
     */
    public void onError(ApiResponse response) {
        this.subscriber.onError(new Throwable(response.getMessage()));
    }

    public void onResult(ApiResponse response) throws Exception {
        this.subscriber.onNext(response);
        this.subscriber.onCompleted();
    }
}
