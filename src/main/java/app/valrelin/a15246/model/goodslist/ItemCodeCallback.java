/*
 * Emits the storeId held by its ItemCodeOnSubscribe once a product-code lookup succeeds, ignoring
 * the response body, or passes the failure message to the subscriber as an error.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ItemCodeCallback extends HttpCallback {

    final ItemCodeOnSubscribe owner;
    final Subscriber subscriber;

    ItemCodeCallback(ItemCodeOnSubscribe owner, Context context, boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // From GoodsUrlResolver.resolve this field holds the link's businessItemId, so that id is
        // what subscribers receive.
        subscriber.onNext(owner.storeId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        subscriber.onError(new Throwable(methodResult.getMessage()));
    }
}
