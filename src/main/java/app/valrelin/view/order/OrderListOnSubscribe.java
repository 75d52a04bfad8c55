/*
 * When subscribed, requests one page of a customer's online orders for the cached guider. The page
 * index and page size come from the presenter at that moment. The callback carries the subscriber,
 * so the result or error returns into the same stream.
 */
package app.valrelin.view.order;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Description  :订单列表订阅
 */

class OrderListOnSubscribe implements Observable.OnSubscribe {

    final OrderListPresenter presenter;
    final int customerId;

    OrderListOnSubscribe(OrderListPresenter presenter, int customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void call(Object o) {
        requestOrderList((Subscriber<? super OrderListBean>) o);
    }

    public void requestOrderList(Subscriber<? super OrderListBean> subscriber) {
        // The guider id is read when the stream is subscribed, not at construction, so
        // `AppPrefs.cachedGuider` must be set by then.
        GuiderApi.getInstance().getGuiderCustomerOrderList(AppPrefs.cachedGuider.getGuiderId(), customerId, presenter.getIndexPage(), presenter.getPageSize(),
                new OrderListRequestCallback2(this, presenter.mContext, subscriber));

    }
}
