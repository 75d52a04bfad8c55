/*
 * Receives the parsed online order page and passes it, together with the refresh flag, to the
 * presenter's view. On failure it only signals that the request has ended.
 */
package app.valrelin.view.order;

import app.valrelin.a15246.model.javabean.order.OrderListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * Description  :订单列表订阅类
 */

class OrderListSubscriber extends RequestSubscriber {
    final OrderListPresenter presenter;
    /**
     * Fixed for one load. It tells the view whether this page came from a reset (page one) or from
     * paging on.
     */
    final boolean isRefresh;

    OrderListSubscriber(OrderListPresenter presenter, BaseView view, boolean isRefresh) {
        super(view);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object o) {
        showOrderList((OrderListBean) o);
    }

    public void showOrderList(OrderListBean orderListBean) {
        presenter.getView().onOrderListLoaded(isRefresh,orderListBean);
    }

    @Override
    public void _onError(Throwable e) {
        // The error detail is dropped. The view is only told to stop its request state.
        presenter.getView().onRequestEnd();
    }
}
