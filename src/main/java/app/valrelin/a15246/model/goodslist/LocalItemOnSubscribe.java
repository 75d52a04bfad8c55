/*
 * On subscription looks up an item by barcode for the guider, with progress and error toasts on,
 * and lets LocalItemCallback emit its local item id.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class LocalItemOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsUrlResolver resolver;
    final String guiderId;
    /**
     * GoodsUrlResolver fills this with the whole scanned string or link.
     */
    final String productCode;

    LocalItemOnSubscribe(GoodsUrlResolver resolver, String guiderId, String productCode) {
        this.resolver = resolver;
        this.guiderId = guiderId;
        this.productCode = productCode;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        GuiderApi.getInstance().getGuiderItemInfoByBarCode(guiderId, productCode, new LocalItemCallback(this,resolver.context, true, true,subscriber));
    }
}
