/*
 * Bridges the submitDeleteTagCustomer HTTP reply to the subscriber from
 * RemoveCustomersOnSubscribe. The HttpResult is emitted unchanged and the stream then completes.
 * An HTTP failure ends the stream with an error instead.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class RemoveCustomersCallback extends HttpCallback {
    final RemoveCustomersOnSubscribe parent;
    final Subscriber subscriber;

    RemoveCustomersCallback(RemoveCustomersOnSubscribe parent, Context context, boolean isShowHttpErrorCode, Subscriber subscriber) {
        super(context, isShowHttpErrorCode);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int httpCode) {
        // The error message is the decimal HTTP code, e.g. 404 becomes "404".
        this.subscriber.onError(new Throwable(String.valueOf(httpCode)));
    }
}
