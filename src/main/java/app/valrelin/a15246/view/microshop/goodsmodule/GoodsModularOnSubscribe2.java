/*
 * Defers a modify-modular API call until the Observable is subscribed. The constructor only
 * captures the modular id, item ids, style, title, icon type, icon and a Context. Each
 * subscription then calls GuiderApi.modifyItemModularData with those values and passes a new
 * GoodsModularRequestObserver bound to that subscriber. Every subscription therefore issues its
 * own request, and the response is bridged back to the subscriber that triggered it.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Observable;
import rx.Subscriber;

class GoodsModularOnSubscribe2 implements Observable.OnSubscribe {
    final GoodsModuleModelImpl model;
    final String modularId;
    final String itemIds;
    final int modularStyle;
    final String modularTitle;
    final int modularIconType;
    final String modularIcon;

	final  Context context;


	GoodsModularOnSubscribe2(GoodsModuleModelImpl goodsModuleModelImpl, String modularId, String itemIds, int modularStyle,
                             String modularTitle, int modularIconType,
                             String modularIcon, Context context) {
        this.model = goodsModuleModelImpl;
        this.modularId = modularId;
        this.itemIds = itemIds;
        this.modularStyle = modularStyle;
        this.modularTitle = modularTitle;
        this.modularIconType = modularIconType;
        this.modularIcon = modularIcon;
        this.context = context;
    }



    public void subscribe(Subscriber<? super GoodsModularBean> subscriber) {
        GuiderApi.getInstance().modifyItemModularData(this.modularId, this.itemIds, this.modularStyle, this.modularTitle, this.modularIconType,
                this.modularIcon, new GoodsModularRequestObserver(this, this.context, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        subscribe((Subscriber) subscriber);
    }
}
