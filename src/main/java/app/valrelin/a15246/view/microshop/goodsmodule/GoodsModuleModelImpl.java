/*
 * Implements the goods-module model by wrapping each request in Observable.create with an
 * OnSubscribe that captures the arguments. Calling a method therefore sends nothing. Each
 * subscription sends one request, so subscribing twice sends it twice.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import rx.Observable;

public class GoodsModuleModelImpl implements GoodsModuleContract.GoodsModuleModel {

  @Override
  public Observable<GoodsModularBean> addModular(Context context, String itemIds, int modularStyle,
      String modularTitle, String modularIcon, int modularIconType, String belowModularId) {
    // Arguments pass through in addModular's order; GoodsModularOnSubscribe hands them on to
    // addItemModularData in the same order.
    return Observable.create(
        new GoodsModularOnSubscribe(this, itemIds, modularStyle, modularTitle, modularIcon, modularIconType, belowModularId,
            context));
  }

  @Override
  public Observable<GoodsModularBean> modifyModular(Context context, String modularId, String itemIds,
      int modularStyle, String modularTitle, int modularIconType, String modularIcon) {
    // Passes modularIconType before modularIcon, matching the contract's modifyModular order
    // rather than addModular's.
    return Observable.create(
        new GoodsModularOnSubscribe2(this, modularId, itemIds, modularStyle, modularTitle, modularIconType, modularIcon,
            context));
  }

  @Override
  public Observable<GoodsModuleIconListBean> fetchModuleIcons(Context context, int moduleType) {
    return Observable.create(new GoodsModuleIconOnSubscribe(this, moduleType, context));
  }
}
