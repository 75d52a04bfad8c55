/*
 * Wraps each order list request in a cold Observable built from an OnSubscribe object; nothing is
 * sent until it is subscribed, and each subscription sends a new request.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderListBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import rx.Observable;

public class OrderListRepository implements OrderListContract.Model {

    @Override
    public Observable<OrderListBean> getOrderList(Context context, int orderStatus, int startIndex, int pageSize, String orderId) {

        // OrderListSubscribe takes pageSize before the start index, the reverse of this method's
        // parameters.
        return Observable.unsafeCreate(new OrderListSubscribe(this, pageSize, startIndex, orderStatus, orderId, context));
    }

    @Override
    public Observable<OrderOfflineListBean> getOfflineOrderList(Context context, int pageIndex, int pageSize) {

        return Observable.unsafeCreate(new OrderOfflineSubscribe(this, pageIndex, pageSize, context));
    }
}
