/*
 * Completes a barcode lookup by emitting the response's "localItemId" field as one string and
 * completing, or ends the stream with an error carrying the server message.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LocalItemCallback extends HttpCallback {

    final LocalItemOnSubscribe owner;
    final Subscriber subscriber;

    LocalItemCallback(LocalItemOnSubscribe owner, Context context, boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // The same key is read by ProductCallback from the product request's response, so both
        // lookups emit a local item id.
        String localItemId = jsonObject.getString("localItemId");
        subscriber.onNext(localItemId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        subscriber.onError(new Throwable(methodResult.getMessage()));
    }
}
