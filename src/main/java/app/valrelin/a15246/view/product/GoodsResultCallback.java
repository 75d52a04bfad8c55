/*
 * Turns the HTTP callbacks of a goods request into Rx signals for the waiting subscriber.
 */
package app.valrelin.a15246.view.product;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customized.GoodsBeanResponse;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsResultCallback extends HttpCallback {

    final GoodsRequestSource source;
    final Subscriber subscriber;

    GoodsResultCallback(GoodsRequestSource source, Context context, boolean showProgressDialog, Subscriber subscriber) {
        super(context, showProgressDialog);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The page advances before parsing, so the next request asks for the following page.
        source.presenter.addPage();

        // The data is parsed into a GoodsBeanResponse, which is emitted before the stream is
        // completed.
        GoodsBeanResponse goodsBeanResponse = JsonHelper.getInstance().fromJson(result.getData(), GoodsBeanResponse.class);
        subscriber.onNext(goodsBeanResponse);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // A status-code failure becomes an error whose message is the code; for example, 500 gives
        // "500".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        // The base handling runs first, and then the error carrying the result's message is
        // raised.
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
