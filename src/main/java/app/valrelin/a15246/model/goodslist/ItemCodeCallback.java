package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.module.network.ApiResult;
import com.sylarix.module.network.ResponseCallback;

import rx.Subscriber;

class ItemCodeCallback extends ResponseCallback {

    final ItemCodeOnSubscribe owner;
    final Subscriber subscriber;

    ItemCodeCallback(ItemCodeOnSubscribe owner, Context context, boolean showProgress, boolean cancelable, Subscriber subscriber) {
        super(context, showProgress, cancelable);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    /**
     * The response body is ignored. Success emits storeId, which holds the business item id as
     * described in ItemCodeOnSubscribe.
     */
    @Override
    public void onResult(ApiResult jsonObject) throws Exception {
        subscriber.onNext(owner.storeId);
        subscriber.onCompleted();
    }

    /**
     * Only the server's message text reaches the subscriber.
     */
    @Override
    public void onError(ApiResult methodResult) {
        subscriber.onError(new Throwable(methodResult.getMessage()));
    }
}
