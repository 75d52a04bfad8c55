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
  final int goodsLimit;
  final int page;
  final String keyword;
  final String startDate;
  final String endDate;
  final Context mContext;

  ShopGoodsOnSubscribe(GoodsSelectModelImpl modelImpl, int goodsLimit, int page, String startDate,
      String endDate, String status, Context mContext) {
    this.model = modelImpl;
    this.goodsLimit = goodsLimit;
    this.page = page;
    this.keyword = startDate;
    this.startDate = endDate;
    this.endDate = status;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    subscribeShopInfo((Subscriber) subscriber);
  }

  /**
   * AppPrefs.cachedGuider must be set before subscribing, because its guider id is read here on
   * every call.
   */
  public void subscribeShopInfo(Subscriber<? super MyShopBean> subscriber) {
    // Fixed brand and order-type filters are sent as JSON
    GuiderApi.getInstance()
        .getGuiderShopInfo(AppPrefs.cachedGuider.getGuiderId(), this.goodsLimit, this.page,
            this.keyword, "{\"BrandInfo\": [{\"BrandId\":\"0\"}]}",
            "{\"OrderTypeInfo\": [{\"OrderType\":\"0\",\"OrderTypeIndex\":\"0\"}]}", this.startDate,
            this.endDate, new ShopGoodsCallback(this, this.mContext, subscriber));
  }
}
