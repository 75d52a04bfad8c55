/*
 * Holds one page request's parameters and, when subscribed, sends either the category product-list
 * or the coupon item-list request, with a GoodsListCallback delivering the result.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * 商品列表加载
 */
class GoodsListOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsListRepository repository;
    /**
     * 0 selects the category request; any other value selects the coupon request, and the callback
     * reads a different response field to match.
     */
    final int mode;
    final String categoryJson;
    final int pageNo;
    final int pageSize;
    final String orderType;
    final String brandJson;
    final String recordId;
    final int orderTypeIndex;

    /**
     * Parameter order differs from GoodsListRepository.fetchGoodsList, which reorders its
     * arguments when it builds this object.
     */
    GoodsListOnSubscribe(GoodsListRepository repository, int mode, int pageNo, int pageSize, String categoryJson, String orderType, String brandJson, String recordId, int orderTypeIndex) {
        this.repository = repository;
        this.mode = mode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.categoryJson = categoryJson;
        this.orderType = orderType;
        this.brandJson = brandJson;
        this.recordId = recordId;
        this.orderTypeIndex = orderTypeIndex;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        // Progress display and error toasts are both off here, unlike the other requests in this
        // package, which turn them on.
        GoodsListCallback callback = new GoodsListCallback(this,repository.activity, false, false,subscriber);
        // Mode 0 asks for the goods of categoryJson with an empty keyword. Any other mode asks for
        // the goods of the coupon recordId with orderTypeIndex, and ignores categoryJson.
        if (mode == 0) {
            // recordId and orderTypeIndex are not sent in this mode.
            GuiderApi.getInstance().getGuiderProductList(AppPrefs.cachedGuider.getGuiderId(), "", pageNo, pageSize, categoryJson, orderType, brandJson, callback);
        } else {
            GuiderApi.getInstance().getGuiderItemListByCouponRecordId(AppPrefs.cachedGuider.getGuiderId(), recordId, pageNo, pageSize, orderType,orderTypeIndex,brandJson, callback);
        }
    }
}
