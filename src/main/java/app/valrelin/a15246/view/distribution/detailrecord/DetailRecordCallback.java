/*
 * Turns the HTTP callback for a page of commission records into Rx events. When a result arrives,
 * its data is parsed as JSON into DetailRecordBean, emitted whole and followed by completion. When
 * an error result arrives, the server message is carried into onError.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.content.Context;

import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class DetailRecordCallback extends HttpCallback {
    final DetailRecordFetchFunc fetchFunc;
    final Subscriber subscriber;

    DetailRecordCallback(DetailRecordFetchFunc fetchFunc, Context context, Subscriber subscriber) {
        super(context);
        this.fetchFunc = fetchFunc;
        this.subscriber = subscriber;
    }

    /**
     * Errors that carry only a code are dropped, so the subscriber gets no terminal event.
     */
    @Override
    public void onError(int code) {

    }

    @Override
    public void onError(HttpResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult result) {
        JsonBuilder jsonHelper = new JsonBuilder();
        DetailRecordBean detailRecordBean = jsonHelper.getParser().fromJson(result.getData(), DetailRecordBean.class);
        subscriber.onNext(detailRecordBean);
        subscriber.onCompleted();
    }
}
