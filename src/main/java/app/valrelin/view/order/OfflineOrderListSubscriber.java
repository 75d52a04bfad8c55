/*
 * Receives the parsed offline order page and hands it, with the refresh flag, to the presenter's
 * view. A failure only tells the view that the request has ended.
 */
package app.valrelin.view.order;

import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * Description  :订单列表订阅类
 */

class OfflineOrderListSubscriber extends RequestSubscriber {
    final OrderListPresenter presenter;
    /**
     * Captured per load, so the view can tell a reload from the first page apart from a next-page
     * load.
     */
    final boolean isRefresh;

    OfflineOrderListSubscriber(OrderListPresenter presenter, BaseView view, boolean isRefresh) {
        super(view);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object o) {
        showOfflineOrderList((OrderOfflineListBean) o);
    }

    public void showOfflineOrderList(OrderOfflineListBean listBean) {
        presenter.getView().onOfflineOrderListLoaded(isRefresh,listBean);
    }

    @Override
    public void _onError(Throwable e) {
        // The error itself is not shown. The view is only told to end its loading state.
        presenter.getView().onRequestEnd();
    }
}
