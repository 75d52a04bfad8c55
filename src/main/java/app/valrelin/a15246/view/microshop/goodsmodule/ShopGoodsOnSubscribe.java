/*
 * Sends one page request for the selection list. The guider id is read from AppPrefs.cachedGuider
 * at subscription time, while page, size, category, keyword and selected item were fixed when the
 * model built this object.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred shop-goods request: one getGuiderShopInfo call per subscription, answered through
 * ShopGoodsCallback.
 */
class ShopGoodsOnSubscribe implements Observable.OnSubscribe {

  final GoodsSelectModelImpl model;
  final int pageIndex;
  final int pageSize;
  final String categoryJson;
  final String keyword;
  final String selectedItemId;
  final Context mContext;

  ShopGoodsOnSubscribe(GoodsSelectModelImpl modelImpl, int pageIndex, int pageSize, String categoryJson,
      String keyword, String selectedItemId, Context mContext) {
    this.model = modelImpl;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.categoryJson = categoryJson;
    this.keyword = keyword;
    this.selectedItemId = selectedItemId;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    // The untyped subscriber from the raw OnSubscribe is cast for subscribeShopInfo.
    subscribeShopInfo((Subscriber) subscriber);
  }

  /**
   * AppPrefs.cachedGuider must be set whenever this runs, because its guider id is read again on
   * every subscription.
   */
  public void subscribeShopInfo(Subscriber<? super MyShopBean> subscriber) {
    // Fixed brand and order-type filters are sent as JSON
    GuiderApi.getInstance()
        .getGuiderShopInfo(AppPrefs.cachedGuider.getGuiderId(), this.pageIndex, this.pageSize,
            this.categoryJson, "{\"BrandInfo\": [{\"BrandId\":\"0\"}]}",
            "{\"OrderTypeInfo\": [{\"OrderType\":\"0\",\"OrderTypeIndex\":\"0\"}]}", this.keyword,
            this.selectedItemId, new ShopGoodsCallback(this, this.mContext, subscriber));
  }
}
