/*
 * Bridges the goods-search HTTP callback to an Rx subscriber. A successful response is parsed from
 * JSON into a SearchGoodsBean, emitted once and followed by completion, so each subscription
 * yields a single page.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class IMGoodsSearchCallback extends HttpCallback {
    final IMGoodsSearchOnSubscribe parent;
    final Subscriber subscriber;

    IMGoodsSearchCallback(IMGoodsSearchOnSubscribe parent, Context context, boolean showProgress, Subscriber subscriber) {
        super(context, showProgress);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // result.getData() must be JSON that fits SearchGoodsBean. If parsing throws, neither
        // onNext nor onCompleted is reached, and the exception leaves onResult.
        SearchGoodsBean searchGoodsBean = JsonHelper.getInstance().fromJson(result.getData(), SearchGoodsBean.class);
        subscriber.onNext(searchGoodsBean);
        subscriber.onCompleted();
    }

    /**
     * On error nothing is emitted, and the subscriber receives an error carrying the code.
     */
    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Exception("Goods search failed with code " + errorCode));
    }
}
