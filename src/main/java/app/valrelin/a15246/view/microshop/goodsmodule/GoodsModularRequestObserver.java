/*
 * Bridges the HTTP callback of the request made by GoodsModularOnSubscribe2 to the Rx Subscriber
 * of that subscription. A successful response's data is parsed into a GoodsModularBean, emitted
 * once, then completed. Both error forms end the subscriber with onError.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Subscriber;

class GoodsModularRequestObserver extends com.sylarix.module.http.HttpCallback {
    final GoodsModularOnSubscribe2 owner;
    final Subscriber subscriber;

    GoodsModularRequestObserver(GoodsModularOnSubscribe2 goodsModularOnSubscribe2, Context context, Subscriber subscriber) {
        super(context);
        this.owner = goodsModularOnSubscribe2;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.sylarix.module.http.HttpResult response) throws Exception {
        GoodsModularBean goodsModularBean;
        // A parse failure throws out of onResult before the subscriber is given a value or
        // completion.
        goodsModularBean = com.sylarix.androidframe.utils.json.JsonHelper.getInstance().fromJson(response.getData(), GoodsModularBean.class);
        this.subscriber.onNext(goodsModularBean);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        // The message carries only the code as text; for example, code 7 yields the message "7".
        this.subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onError(com.sylarix.module.http.HttpResult response) {
        // super.onError runs before the subscriber is notified, and the server message becomes the
        // Throwable's message.
        super.onError(response);
        this.subscriber.onError(new Throwable(response.getMessage()));
    }
}
