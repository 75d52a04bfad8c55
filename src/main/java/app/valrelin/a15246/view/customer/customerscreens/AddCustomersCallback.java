/*
 * Bridges an HttpCallback to an RxJava Subscriber for the request sent by AddCustomersOnSubscribe.
 * A reply's HttpResult is emitted unchanged and the stream then completes. An HTTP failure ends
 * the stream with an error instead.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class AddCustomersCallback extends HttpCallback {
    final AddCustomersOnSubscribe parent;
    final Subscriber subscriber;

    AddCustomersCallback(AddCustomersOnSubscribe parent, Context context, boolean isShowHttpErrorCode, Subscriber subscriber) {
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
        // The HTTP code becomes the Throwable's message text, e.g. 404 gives "404".
        this.subscriber.onError(new Throwable(String.valueOf(httpCode)));
    }
}
