/*
 * Backs the Observable returned by GoodsModuleModelImpl.addModular, so building it sends nothing
 * and the request leaves only on subscription. The outcome reaches the subscriber through the
 * GoodsModularFetchObserver created here, which is given this instance, the context and the
 * subscriber.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred module add request. Each subscription sends one addItemModularData call with the goods,
 * style, title, icon and position values captured here.
 */
class GoodsModularOnSubscribe implements Observable.OnSubscribe {

  final GoodsModuleModelImpl model;
  final String itemIds;
  final int modularStyle;
  final String modularTitle;
  final String modularIcon;
  final int modularIconType;
  final String belowModularId;
  final Context mContext;

  GoodsModularOnSubscribe(GoodsModuleModelImpl modelImpl, String itemIds, int modularStyle,
      String modularTitle, String modularIcon, int modularIconType, String belowModularId, Context mContext) {
    this.model = modelImpl;
    this.itemIds = itemIds;
    this.modularStyle = modularStyle;
    this.modularTitle = modularTitle;
    this.modularIcon = modularIcon;
    this.modularIconType = modularIconType;
    this.belowModularId = belowModularId;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    // The raw OnSubscribe receives an untyped subscriber, and this cast narrows it for
    // subscribeModulars.
    subscribeModulars((Subscriber) subscriber);
  }

  public void subscribeModulars(Subscriber<? super GoodsModularBean> subscriber) {
    // Values go out in the API method's parameter order. modularTitle and modularIcon are both
    // Strings, so swapping them would still compile; keep the order when editing.
    GuiderApi.getInstance()
        .addItemModularData(this.itemIds, this.modularStyle, this.modularTitle, this.modularIcon,
            this.modularIconType, this.belowModularId, new GoodsModularFetchObserver(this, this.mContext, subscriber));
  }
}
