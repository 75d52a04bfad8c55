/*
 * Turns one HTTP request for the sales-analysis list into RxJava events. A failed status becomes
 * onError carrying the code. A successful body is parsed from JSON into a WeidianAnalysisListBean,
 * then emitted with onNext and completed.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;

import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisListBean;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class AnalysisListCallback extends HttpCallback {
    final AnalysisListOnSubscribe parent;
    final Subscriber subscriber;

    AnalysisListCallback(AnalysisListOnSubscribe parent, Context context, boolean fullScreenDialog, Subscriber subscriber) {
        super(context, fullScreenDialog);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new RuntimeException("Request failed: " + statusCode));
    }

    @Override
    public void onResult(HttpResult aPIResponse) throws Exception
    {
        // If parsing throws, neither onNext nor onCompleted runs and the exception leaves through
        // the declared throws clause. On success, onCompleted follows the one item, so the stream
        // ends after one emission.
        WeidianAnalysisListBean bean = com.sylarix.androidframe.utils.json.JsonHelper.getInstance().fromJson(aPIResponse.getResult(), WeidianAnalysisListBean.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }
}
