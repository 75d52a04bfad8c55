/*
 * Requests product info for a guider, product code and store each time it is subscribed, showing
 * progress and toasting errors, and lets ProductCallback emit the item id.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class ProductOnSubscribe implements Observable.OnSubscribe<String> {


    final GoodsUrlResolver resolver;
    final String guiderId;
    /**
     * GoodsUrlResolver passes the whole link here, together with the link's storeNo as storeId.
     */
    final String productCode;
    final String storeId;

    ProductOnSubscribe(GoodsUrlResolver resolver, String guiderId, String productCode,String storeId) {
        this.resolver = resolver;
        this.guiderId = guiderId;
        this.productCode = productCode;
        this.storeId = storeId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        GuiderApi.getInstance().getProductInfo(guiderId, productCode,storeId,new ProductCallback(this,resolver.context, true, true,subscriber));
    }
}
