/*
 * Adapts an HTTP callback into an Rx Subscriber for a goods-module request. A successful response
 * has its data parsed as JSON into a GoodsModularBean, which is emitted once and followed by
 * completion. Either error callback ends the same subscriber with onError.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Subscriber;

class GoodsModularFetchObserver extends com.sylarix.module.http.HttpCallback {
    final GoodsModularOnSubscribe owner;
    final Subscriber subscriber;


    GoodsModularFetchObserver(GoodsModularOnSubscribe goodsModularOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.owner = goodsModularOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.sylarix.module.http.HttpResult response) throws Exception {
        GoodsModularBean goodsModularBean;
        // If fromJson throws, the exception leaves onResult before onNext and onCompleted run, so
        // the subscriber gets neither a value nor completion from this method.
        goodsModularBean = com.sylarix.androidframe.utils.json.JsonHelper.getInstance().fromJson(response.getData(), GoodsModularBean.class);
        this.subscriber.onNext(goodsModularBean);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        // Only the numeric code survives: a code of 5 becomes a Throwable whose message is "5".
        this.subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onError(com.sylarix.module.http.HttpResult response) {
        // The base handler runs first. The server's message then becomes the Throwable message
        // seen by the subscriber.
        super.onError(response);
        this.subscriber.onError(new Throwable(response.getMessage()));
    }
}
