/*
 * Adapts an HTTP callback to an RxJava subscriber for the online order list request. A result's
 * data JSON is parsed into OrderListBean, emitted once and then completed. A failure calls onError
 * with a bare Throwable, so the errorCode never reaches the subscriber.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class OrderListCallback extends HttpCallback {

    final OrderListSubscribe parent;
    final Subscriber subscriber;

    OrderListCallback(OrderListSubscribe orderListSubscribe, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.parent = orderListSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        OrderListBean realResult = JsonHelper.getInstance().fromJson(result.getData(), OrderListBean.class);
        this.subscriber.onNext(realResult);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        this.subscriber.onError(new Throwable());
    }
}
