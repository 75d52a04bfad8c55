/*
 * Completes a QR-code item lookup by emitting the itemId held by its ItemIdOnSubscribe, without
 * reading the response body; a failed result becomes an onError carrying the server message.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ItemIdCallback extends HttpCallback {
    final ItemIdOnSubscribe owner;
    final Subscriber subscriber;

    ItemIdCallback(ItemIdOnSubscribe owner, Context context, boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // From GoodsUrlResolver this is the link's businessItemId, so success re-emits the id that
        // was sent.
        subscriber.onNext(owner.itemId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        subscriber.onError(new Throwable(methodResult.getMessage()));
    }

}
