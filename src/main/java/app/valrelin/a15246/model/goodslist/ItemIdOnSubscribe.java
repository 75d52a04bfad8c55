/*
 * Sends a QR-code item lookup for guiderId, itemId and storeId on each subscription, showing
 * progress and toasting errors, with ItemIdCallback delivering the outcome.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class ItemIdOnSubscribe implements Observable.OnSubscribe<String> {
    final GoodsUrlResolver resolver;
    final String guiderId;
    final String itemId;
    /**
     * Filled by GoodsUrlResolver with the link's storeNo value rather than its storeId.
     */
    final String storeId;

    ItemIdOnSubscribe(GoodsUrlResolver resolver, String guiderId, String itemId, String storeId) {
        this.resolver = resolver;
        this.guiderId = guiderId;
        this.itemId = itemId;
        this.storeId = storeId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        GuiderApi.getInstance().getGuiderItemInfoByQrCode(guiderId, itemId, storeId, new ItemIdCallback(this,resolver.context, true, true, subscriber));
    }
}
