/*
 * Drives both order list loads: each call reads the current page counter, builds the request,
 * wraps it in a loading toggle bound to the activity, and subscribes an observer that advances the
 * page and updates the view. Once destroy clears the repository, both load methods do nothing.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class OrderListPresenter extends BasePresenter<OrderListContract.View2> implements OrderListContract.Presenter {

    private OrderListRepository repository;

    public OrderListPresenter(Context context) {
        super(context);
        this.repository = new OrderListRepository();
    }

    @Override
    public void destroy() {

        repository = null;
    }

    @Override
    public void loadOrders(boolean isRefresh, int orderStatus, String orderId) {

        if (repository != null) {

            // A refresh resets the counter before getIndexPage reads it, so the reset value is
            // what goes into the request.
            if (isRefresh) resetPage();
            repository
                    .getOrderList(mContext, orderStatus, getIndexPage(), getPageSize(), orderId)
                    .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                    .subscribe(new OrderListObserver(this, getView(), isRefresh));
        }
    }

    @Override
    public void loadOfflineOrders(boolean isRefresh) {

        if (repository != null) {

            // Offline loads share the same page counter as online loads, resetting it the same way
            // on refresh.
            if (isRefresh) resetPage();
            repository
                    .getOfflineOrderList(mContext, getIndexPage(), getPageSize())
                    .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                    .subscribe(new OrderOfflineObserver(this, getView(), isRefresh));
        }
    }
}
