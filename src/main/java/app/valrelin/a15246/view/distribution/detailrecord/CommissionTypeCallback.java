/*
 * Turns the HTTP callback for the commission type request into Rx events. When a result arrives,
 * its data is parsed as JSON into CommissionTypeBean, the type list is emitted and the stream
 * completes. When an error result arrives, the server message becomes onError.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.content.Context;

import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CommissionTypeCallback extends HttpCallback {
    final CommissionTypeFetchFunc fetchFunc;
    final Subscriber subscriber;

    CommissionTypeCallback(CommissionTypeFetchFunc fetchFunc, Context context, Subscriber subscriber) {
        super(context);
        this.fetchFunc = fetchFunc;
        this.subscriber = subscriber;
    }

    /**
     * Errors that carry only a code are ignored, so the subscriber receives neither a value nor a
     * terminal event.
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
        CommissionTypeBean bean = jsonHelper.getParser().fromJson(result.getData(), CommissionTypeBean.class);
        subscriber.onNext(bean.getCommissionTypeList());
        subscriber.onCompleted();
    }
}
