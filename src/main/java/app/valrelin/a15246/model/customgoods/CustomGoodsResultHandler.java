/*
 * Bridges the HTTP callback of the custom goods request to the Rx subscriber. On success it logs
 * the raw result, emits it as the one item and completes.
 */
package app.valrelin.a15246.model.customgoods;

import android.content.Context;

import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomGoodsResultHandler extends HttpCallback {
    final CustomGoodsSource parent;
    final Subscriber subscriber;

    CustomGoodsResultHandler(CustomGoodsSource parent, Context context, Subscriber subscriber) {
        // Uses the single-argument HttpCallback constructor, so the base class's default
        // loading and error settings apply.
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // A failure code ends the stream through onError, carrying the code in the message, and no
        // item is emitted first.
        subscriber.onError(new Exception("CustomGoods request failed, code=" + code));
    }

    @Override
    public void onResult(HttpResult json) throws Exception {
        LogUtil.log("CustomGoodsWork", "CustomGoodsBean=" + json.getResult());

        subscriber.onNext(json.getResult());
        subscriber.onCompleted();
    }
}
