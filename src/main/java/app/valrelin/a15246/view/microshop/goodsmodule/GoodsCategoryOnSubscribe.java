/*
 * Holds the arguments of one category request and sends nothing until the Observable is
 * subscribed. Each subscription then calls getGuiderItemCategoryList with the stored values and a
 * fresh GoodsCategoryCallback tied to that subscriber, so the response arrives as that
 * subscriber's events.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import rx.Observable;
import rx.Subscriber;

class GoodsCategoryOnSubscribe implements Observable.OnSubscribe {

  final GoodsSelectModelImpl model;
  final int guiderId;
  final String firstLevelId;
  final String storeId;
  final Context mContext;

  GoodsCategoryOnSubscribe(GoodsSelectModelImpl modelImpl, int guiderId, String firstLevelId,
      String storeId, Context mContext) {
    this.model = modelImpl;
    this.guiderId = guiderId;
    this.firstLevelId = firstLevelId;
    this.storeId = storeId;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    // The raw OnSubscribe receives an untyped subscriber, and this cast narrows it for the typed
    // method below.
    subscribeCategories((Subscriber) subscriber);
  }

  public void subscribeCategories(Subscriber<? super GoodsCategoryBean> subscriber) {
    GuiderApi.getInstance().getGuiderItemCategoryList(this.guiderId, this.firstLevelId,
        this.storeId, new GoodsCategoryCallback(this, this.mContext, subscriber));
  }
}
