/*
 * Defers the shop goods-page request until subscription. It posts the cached guider id, the page
 * index and size, and the category, brand and order-type JSON filters fixed at construction. Two
 * further arguments are always empty strings, and GoodsPageSubscriber emits the raw response.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class GoodsPageOnSubscribe implements Observable.OnSubscribe {
    final StoreRepository repository;
    final int pageIndex;
    final int pageSize;
    final String categoryJson;
    final String brandJson;
    final String orderTypeJson;

    @Override
    public void call(Object subscriber)
    {
        subscribeGoodsPage((Subscriber) subscriber);
    }

    public void subscribeGoodsPage(Subscriber<? super String> subscriber)
    {
        // An empty filter string, as buildBrandJson returns when no brand is checked, is forwarded
        // unchanged.
        GuiderApi.getInstance().getGuiderShopInfo(AppPrefs.cachedGuider.getGuiderId(), pageIndex, pageSize, categoryJson, brandJson, orderTypeJson, "", "", new GoodsPageSubscriber(this, repository.context, true, subscriber));
    }

    GoodsPageOnSubscribe(StoreRepository repository, int pageIndex, int pageSize, String categoryJson, String brandJson, String orderTypeJson)
    {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.categoryJson = categoryJson;
        this.brandJson = brandJson;
        this.orderTypeJson = orderTypeJson;
    }
}
