/*
 * Holds the module type for one icon-list request and sends nothing until subscription. Each
 * subscriber triggers its own getModularIconList call with a new GoodsModuleIconCallback that
 * reports back to that subscriber.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import rx.Observable;
import rx.Subscriber;

class GoodsModuleIconOnSubscribe implements Observable.OnSubscribe {

  final GoodsModuleModelImpl model;
  final int moduleType;
  final Context mContext;

  GoodsModuleIconOnSubscribe(GoodsModuleModelImpl modelImpl, int moduleType, Context mContext) {
    this.model = modelImpl;
    this.moduleType = moduleType;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    // The untyped subscriber from the raw OnSubscribe is cast for the typed method below.
    subscribeModuleIcons((Subscriber) subscriber);
  }

  public void subscribeModuleIcons(Subscriber<? super GoodsModuleIconListBean> subscriber) {
    GuiderApi.getInstance()
        .getModularIconList(this.moduleType, new GoodsModuleIconCallback(this, this.mContext, subscriber));
  }
}
