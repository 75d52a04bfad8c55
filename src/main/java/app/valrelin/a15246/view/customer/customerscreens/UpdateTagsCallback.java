/*
 * Bridges the submitAddCustomerToTag HTTP reply to the subscriber from UpdateTagsOnSubscribe. The
 * HttpResult is passed on unchanged and the stream then completes. An HTTP failure ends the stream
 * with an error instead.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class UpdateTagsCallback extends HttpCallback {
    final UpdateTagsOnSubscribe parent;
    final Subscriber subscriber;

    UpdateTagsCallback(UpdateTagsOnSubscribe parent, Context context, boolean isShowHttpErrorCode, Subscriber subscriber) {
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
        // The HTTP code travels only as the message text, e.g. 500 becomes "500".
        this.subscriber.onError(new Throwable(String.valueOf(httpCode)));
    }
}
