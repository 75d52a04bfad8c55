/*
 * Fetches the next offline page when the list asks for more, turning pull-to-refresh off first so
 * a refresh cannot start while that page loads.
 */
package app.valrelin.a15246.view.order.orderList;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrdersOfflineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OrdersOfflineFragment fragment;

    OrdersOfflineLoadMoreListener(OrdersOfflineFragment target) {
        this.fragment = target;
    }

    @Override
    public void onLoadMoreRequested() {

        fragment.mRefreshLayout.setEnableRefresh(false);
        fragment.loadOrders(false);
    }
}
