/*
 * Connects the goods-list HTTP response to the Rx chain and to GoodsRepository state. On success
 * the total is written to the owner before the item is emitted, so code reacting to the parsed
 * list can already read it. A failure code and a service error both end at the listener's
 * onGoodsError.
 */
package app.valrelin.a15246.model.goods;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class GoodsListResultHandler extends HttpCallback {
    final GoodsListLoader parent;
    final Subscriber subscriber;

    GoodsListResultHandler(GoodsListLoader parent, Context context, boolean showLoading, boolean enableToastError, Subscriber subscriber) {
        super(context, showLoading, enableToastError);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // The numeric code is passed as text, for example 404 becomes "404".
        parent.callback.onGoodsError(String.valueOf(code));
    }

    @Override
    public void onResult(HttpResult json) throws Exception {
        parent.owner.total = json.getIntFromResult("total");
        // Only the itemList field goes down the chain, and GoodsListParser reads it as a list of
        // GoodsBean.
        subscriber.onNext(json.getStringFromResult("itemList"));
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult json) {
        ErrorInfo serviceError = new ErrorInfo();
        serviceError.setType(1);
        serviceError.setMessage(json.getMessage());
        parent.callback.onGoodsError(json.getMessage());
    }
}
