/*
 * Turns the paged product-analysis response into Rx events. On success it advances the presenter's
 * page counter, parses the result JSON into a ProductAnalysisListBean, emits it and completes. An
 * error code or an error body becomes onError.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;

import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ProductAnalysisListCallback extends HttpCallback {
    final ProductAnalysisListOnSubscribe parent;
    final Subscriber subscriber;

    ProductAnalysisListCallback(ProductAnalysisListOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);

        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult body) throws Exception {
        // The page counter moves before parsing. If fromJson throws, the counter has already
        // advanced past the page that failed.
        parent.presenter.addPage();
        ProductAnalysisListBean listBean = JsonHelper.getInstance().fromJson(body.getResult(), ProductAnalysisListBean.class);
        subscriber.onNext(listBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        // The numeric code becomes the Throwable's message, which ProductAnalysisListSubscriber
        // passes to showError.
        subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onError(HttpResult body) {
        super.onError(body);
        subscriber.onError(new Throwable(body.getMessage()));
    }
}
