package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import rx.Observable;

/**
 * Wraps callback-based GuiderApi calls in Observables. Nothing is requested until something
 * subscribes.
 */
public class GoodsSelectModelImpl implements GoodsSelectContract.GoodsSelectModel {

  @Override
  public Observable<MyShopBean> fetchShopInfo(Context context, int i, int i1, String str1, String str2,
      String str3) {
    return Observable.create(new ShopGoodsOnSubscribe(this, i, i1, str1, str2, str3, context));
  }

  @Override
  public Observable<GoodsCategoryBean> fetchCategories(Context context, int categoryType, String searchStr,
      String typeIds) {
    return Observable.create(new GoodsCategoryOnSubscribe(this, categoryType, searchStr, typeIds, context));
  }
}
