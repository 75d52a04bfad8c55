package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Captures all request parameters at construction, so every subscription issues one
 * modifyItemModularData call with the same values.
 */
class GoodsModularOnSubscribe2 implements Observable.OnSubscribe {
    final GoodsModuleModelImpl model;
    final String type;
    final String name;
    final int pageIndex;
    final String keyword;
    final int pageSize;
    final String sortType;

	final  Context context;


	GoodsModularOnSubscribe2(GoodsModuleModelImpl goodsModuleModelImpl, String type, String name, int pageIndex,
                             String keyword, int pageSize,
                             String sortType, Context context) {
        this.model = goodsModuleModelImpl;
        this.type = type;
        this.name = name;
        this.pageIndex = pageIndex;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.context = context;
    }



    /**
     * Each call starts a new request. The result reaches the given subscriber through
     * GoodsModularRequestObserver.
     */
    public void subscribe(Subscriber<? super GoodsModularBean> subscriber) {
        GuiderApi.getInstance().modifyItemModularData(this.type, this.name, this.pageIndex, this.keyword, this.pageSize,
                this.sortType, new GoodsModularRequestObserver(this, this.context, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        // This is the untyped entry point. The argument is cast, so any other type fails here with
        // ClassCastException.
        subscribe((Subscriber) subscriber);
    }
}
