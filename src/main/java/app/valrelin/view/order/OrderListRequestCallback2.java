/*
 * For the online list, a successful response advances the presenter's page index. The data is then
 * parsed into an `OrderListBean`, emitted once, and completed. A failure becomes an error that
 * carries no status code.
 */
package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

/**
 * Connects the HttpCallback result to the Rx subscriber.
 */
class OrderListRequestCallback2 extends HttpCallback {
    final OrderListOnSubscribe owner;
    final Subscriber subscriber;

    OrderListRequestCallback2(OrderListOnSubscribe owner, Context context, Subscriber subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        // Advancing before emitting means the view's next load-more request already targets the
        // following page.
        owner.presenter.addPage();
        OrderListBean orderListBean = JsonHelper.getInstance().fromJson(result.getData(), OrderListBean.class);
        subscriber.onNext(orderListBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // Ends the stream with an error, so no `onNext` follows and the subscriber's `_onError`
        // runs.
        subscriber.onError(new Throwable());
    }
}
