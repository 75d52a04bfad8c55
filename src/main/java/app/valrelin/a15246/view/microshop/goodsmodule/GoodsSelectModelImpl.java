/*
 * Implements the goods-selection model with deferred Observables. Each method only captures its
 * arguments in an OnSubscribe, and the shop-goods or category request is sent once per
 * subscription.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import rx.Observable;

public class GoodsSelectModelImpl implements GoodsSelectContract.GoodsSelectModel {

  @Override
  public Observable<MyShopBean> fetchShopInfo(Context context, int pageIndex, int pageSize, String categoryJson, String keyword,
      String selectedItemId) {
    return Observable.create(new ShopGoodsOnSubscribe(this, pageIndex, pageSize, categoryJson, keyword, selectedItemId, context));
  }

  @Override
  public Observable<GoodsCategoryBean> fetchCategories(Context context, int guiderId, String firstLevelId,
      String storeId) {
    return Observable.create(new GoodsCategoryOnSubscribe(this, guiderId, firstLevelId, storeId, context));
  }
}
