/*
 * Turns the HTTP callback for a sales page into Rx signals. A success parses the data into a
 * DistributionSalesRequest, emits it and completes the stream. An error response first runs the
 * base handling, then ends the stream with the server's error message.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.content.Context;

import app.valrelin.a15246.model.javabean.distribution.DistributionSalesRequest;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SalesDataSubscriber extends HttpCallback {
    final SalesDataFetcher fetcher;
    final Subscriber subscriber;

    SalesDataSubscriber(SalesDataFetcher fetcher, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        DistributionSalesRequest request = JsonHelper.getInstance().fromJson(result.getData(), DistributionSalesRequest.class);
        // The item has to be emitted before completion, because the Rx contract allows no items
        // after onCompleted.
        subscriber.onNext(request);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getErrorMessage()));
    }
}
