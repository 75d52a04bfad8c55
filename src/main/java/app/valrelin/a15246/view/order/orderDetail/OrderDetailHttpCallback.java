/*
 * Adapts an HTTP callback to an RxJava subscriber. A result's data is parsed from JSON into an
 * OrderBean and emitted, followed by completion, while an error status becomes onError.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class OrderDetailHttpCallback extends HttpCallback {
    final OrderDetailSubscribe subscribe;
    final Subscriber subscriber;

    OrderDetailHttpCallback(OrderDetailSubscribe subscribe, Context context, boolean showProgress, Subscriber subscriber) {
        // The context and the showProgress flag go to the base callback.
        super(context, showProgress);
        this.subscribe = subscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        OrderBean order = JsonHelper.getInstance().fromJson(result.getData(), OrderBean.class);
        subscriber.onNext(order);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is not passed on; the subscriber gets a bare Throwable with no message.
        subscriber.onError(new Throwable());
    }

}
