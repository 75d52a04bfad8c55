/*
 * Runs the online order list request when its Observable is subscribed, using the guider id cached
 * in AppPrefs and the paging and filter values captured at construction. The reply reaches the
 * subscriber through OrderListCallback.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderListBean;

import rx.Observable;
import rx.Subscriber;

class OrderListSubscribe implements Observable.OnSubscribe {

    final OrderListRepository repository;
    final int pageSize;
    final int pageIndex;
    final int orderStatus;
    final String orderId;
    final Context context;

    OrderListSubscribe(OrderListRepository orderListRepository, int pageSize, int pageIndex, int orderStatus, String orderId, Context context) {
        super();
        this.repository = orderListRepository;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.orderStatus = orderStatus;
        this.orderId = orderId;
        this.context = context;
    }

    @Override
    public void call(Object subscriber) {
        // The raw Subscriber cast bridges the untyped OnSubscribe to the typed doSubscribe.
        this.doSubscribe(((Subscriber) subscriber));
    }

    public void doSubscribe(Subscriber<? super OrderListBean> subscriber) {
        // AppPrefs.cachedGuider must be set before subscribing; true is the callback's showLoading
        // flag.
        GuiderApi.getInstance().getNewGuiderAllOrderList(AppPrefs.cachedGuider.getGuiderId(), pageSize, pageIndex, orderStatus, orderId, new OrderListCallback(this, context, true, subscriber));
    }
}
