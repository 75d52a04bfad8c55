/*
 * Receives the offline order list result and hands it to the presenter's view with the isRefresh
 * flag it was created with.
 */
package app.valrelin.a15246.view.order.orderList;

import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class OrderOfflineObserver extends RequestSubscriber {

    final OrderListPresenter presenter;
    final boolean isRefresh;

    OrderOfflineObserver(OrderListPresenter orderListPresenter, BaseView baseView, boolean isRefresh) {
        super(baseView);
        this.presenter = orderListPresenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object realResult) {
        this.onOfflineOrderListLoaded(((OrderOfflineListBean) realResult));
    }

    public void onOfflineOrderListLoaded(OrderOfflineListBean result) {
        // addPage runs only here, on success; the error path leaves the page counter as it was.
        presenter.addPage();
        presenter.getView().showOfflineOrders(isRefresh, result);
    }

    @Override
    public void _onError(Throwable e) {
        // Errors reach the view as a null list, so showOfflineOrders must accept null.
        presenter.getView().showOfflineOrders(isRefresh, null);
    }
}
