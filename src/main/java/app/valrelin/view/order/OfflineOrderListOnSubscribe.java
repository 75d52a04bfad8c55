package app.valrelin.view.order;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Description  :订单列表订阅
 */

class OfflineOrderListOnSubscribe implements Observable.OnSubscribe {

    /**
     * Sends the offline order request on subscribe. Unlike the online list, the guider id is
     * passed in rather than read from the cached guider.
     */
    final OrderListPresenter presenter;
    final int guiderId;
    /**
     * Holds the customer id from OrderListPresenter.loadOfflineOrderList.
     */
    final int customerId;

    OfflineOrderListOnSubscribe(OrderListPresenter presenter, int guiderId, int customerId) {
        this.presenter = presenter;
        this.guiderId = guiderId;
        this.customerId = customerId;
    }
    @Override
    public void call(Object o) {
        requestOfflineOrderList((Subscriber<? super OrderOfflineListBean>) o);
    }

    public void requestOfflineOrderList(Subscriber<? super OrderOfflineListBean> subscriber) {
        // The page index and size are read from the presenter when the subscription starts.
        GuiderApi.getInstance().getGuiderCustomerOutlineArchievementList(guiderId, customerId, presenter.getIndexPage(), presenter.getPageSize(),
                new OfflineOrderListRequestCallback(this, presenter.mContext, subscriber));
    }
}
