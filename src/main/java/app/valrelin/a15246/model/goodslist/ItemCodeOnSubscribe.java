/*
 * On each subscription sends a product-code item lookup for the guider and store, with progress
 * and error toasts on, and lets ItemCodeCallback emit the result.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class ItemCodeOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsUrlResolver resolver;
    final String guiderId;
    final String productCode;
    final String storeId;

    ItemCodeOnSubscribe(GoodsUrlResolver resolver, String guiderId, String productCode,String storeId) {
        this.resolver = resolver;
        this.guiderId = guiderId;
        this.productCode = productCode;
        this.storeId = storeId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // The callback reads storeId back from this object, so the constructor's argument order
        // decides what is emitted.
        GuiderApi.getInstance().getGuiderItemInfoByProductCode(guiderId, productCode,storeId,new ItemCodeCallback(this,resolver.context, true, true,subscriber));
    }
}
