/*
 * Finishes a product-info lookup by emitting the response's "localItemId" as a single string and
 * completing; on failure the subscriber instead receives an error carrying the server message.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ProductCallback extends HttpCallback {

    final ProductOnSubscribe owner;
    final Subscriber subscriber;

    ProductCallback(ProductOnSubscribe owner, Context context, boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // Same extraction as LocalItemCallback, so both resolver paths for codes end with a local
        // item id.
        String localItemId = jsonObject.getString("localItemId");
        subscriber.onNext(localItemId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        subscriber.onError(new Throwable(methodResult.getMessage()));
    }
}
