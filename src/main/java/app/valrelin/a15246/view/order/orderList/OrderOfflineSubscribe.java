/*
 * Runs the offline order list request when its Observable is subscribed, using the guider id
 * cached in AppPrefs and the page values captured at construction. The reply reaches the
 * subscriber through OrderOfflineCallback.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import rx.Observable;
import rx.Subscriber;

class OrderOfflineSubscribe implements Observable.OnSubscribe {

    final OrderListRepository repository;
    final int pageIndex;
    final int pageSize;
    final Context context;

    OrderOfflineSubscribe(OrderListRepository orderListRepository, int pageIndex, int pageSize, Context context) {
        super();
        this.repository = orderListRepository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.context = context;
    }

    @Override
    public void call(Object subscriber) {
        this.doSubscribe(((Subscriber) subscriber));
    }

    public void doSubscribe(Subscriber<? super OrderOfflineListBean> subscriber) {
        // Unlike the online request, this call takes page index before page size and sends no
        // status or order id.
        GuiderApi.getInstance().getGuiderStoreOrderList(AppPrefs.cachedGuider.getGuiderId(), pageIndex, pageSize, new OrderOfflineCallback(this, context, true, subscriber));
    }
}
