/*
 * Bridges an HttpCallback to an RxJava Subscriber for the data-analysis home request. A successful
 * HttpResult is emitted as the stream's only value, and the stream is then completed.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class DataAnalyzeStatsCallback extends HttpCallback {
    final DataAnalyzeStatsOnSubscribe parent;
    final Subscriber subscriber;

    DataAnalyzeStatsCallback(DataAnalyzeStatsOnSubscribe parent, Context context, boolean isShowStatus, Subscriber subscriber) {
        // The boolean goes straight to HttpCallback as its show-status flag;
        // DataAnalyzeStatsOnSubscribe always passes true.
        super(context, isShowStatus);

        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult body) throws Exception {
        subscriber.onNext(body);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {

    }
}
