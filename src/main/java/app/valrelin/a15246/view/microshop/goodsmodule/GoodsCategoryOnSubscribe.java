package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred category request: each subscription sends one getGuiderItemCategoryList call, answered
 * through GoodsCategoryCallback.
 */
class GoodsCategoryOnSubscribe implements Observable.OnSubscribe {

  final GoodsSelectModelImpl model;
  final int channelType;
  final String searchStr;
  final String typeIds;
  final Context mContext;

  GoodsCategoryOnSubscribe(GoodsSelectModelImpl modelImpl, int categoryType, String categoryName,
      String typeIds, Context mContext) {
    this.model = modelImpl;
    this.channelType = categoryType;
    this.searchStr = categoryName;
    this.typeIds = typeIds;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    // Raw OnSubscribe, so the subscriber arrives as Object and is cast here.
    subscribeCategories((Subscriber) subscriber);
  }

  public void subscribeCategories(Subscriber<? super GoodsCategoryBean> subscriber) {
    GuiderApi.getInstance().getGuiderItemCategoryList(this.channelType, this.searchStr,
        this.typeIds, new GoodsCategoryCallback(this, this.mContext, subscriber));
  }
}
