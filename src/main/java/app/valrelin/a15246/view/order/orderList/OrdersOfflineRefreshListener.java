package app.valrelin.a15246.view.order.orderList;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Pull-to-refresh hook for OrdersOfflineFragment.
 */
class OrdersOfflineRefreshListener implements d {

    final OrdersOfflineFragment fragment;

    OrdersOfflineRefreshListener(OrdersOfflineFragment target) {
        this.fragment = target;
    }

    @Override
    public void a_(h refreshLayout) {

        // true is the refresh flag, as opposed to a next-page load.
        fragment.loadOrders(true);
    }
}
