/*
 * Runs when the order Observable is subscribed. It issues the guider order-detail API call for the
 * cached guider's id and the given order number. The callback it passes shows progress and feeds
 * the subscriber.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;

import rx.Observable;
import rx.Subscriber;

class OrderDetailSubscribe implements Observable.OnSubscribe {
    final OrderDetailModelImpl model;
    final String orderNo;
    final Context context;

    OrderDetailSubscribe(OrderDetailModelImpl model, String orderNo, Context context) {
        this.model = model;
        this.orderNo = orderNo;
        this.context = context;
    }

    @Override
    public void call(Object o) {
        // The raw argument is the subscriber that RxJava hands to the OnSubscribe.
        requestOrder((Subscriber) o);
    }

    public void requestOrder(final Subscriber<? super OrderBean> subscriber) {

        // AppPrefs.cachedGuider must already be set, or reading its id throws a
        // NullPointerException.
        GuiderApi.getInstance().getGuiderOrderDetailByOrderId(AppPrefs.cachedGuider.getGuiderId(), orderNo, new OrderDetailHttpCallback(this,context,true, subscriber));
    }

}
