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
     * Sends the offline order request on subscribe. Unlike the online list, no guider id is passed
     * here.
     */
    final OrderListPresenter presenter;
    final int type;
    /**
     * Holds the isMine value from OrderListPresenter.loadOfflineOrderList.
     */
    final int state;

    OfflineOrderListOnSubscribe(OrderListPresenter presenter, int type, int state) {
        this.presenter = presenter;
        this.type = type;
        this.state = state;
    }
    @Override
    public void call(Object o) {
        requestOfflineOrderList((Subscriber<? super OrderOfflineListBean>) o);
    }

    public void requestOfflineOrderList(Subscriber<? super OrderOfflineListBean> subscriber) {
        // The page index and size are read from the presenter when the subscription starts.
        GuiderApi.getInstance().getGuiderCustomerOutlineArchievementList(type, state, presenter.getIndexPage(), presenter.getPageSize(),
                new OfflineOrderListRequestCallback(this, presenter.mContext, subscriber));
    }
}
