/*
 * Provides the order as an Observable whose subscription fires the detail request through
 * OrderDetailSubscribe.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import rx.Observable;

public class OrderDetailModelImpl implements OrderDetailContract.OrderDetailModel {

    @Override
    public Observable<OrderBean> loadOrder(Context context, String orderNo) {
        // Each subscription runs the OnSubscribe again and so sends a new request.
        return Observable.unsafeCreate(new OrderDetailSubscribe(this, orderNo, context));
    }

}
