/*
 * Pull-to-refresh calls the fragment's loadOrders with true, the refresh flag, and unlike
 * load-more it leaves refresh enabled.
 */
package app.valrelin.a15246.view.order.orderList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OnlineChildRefreshListener implements OnRefreshListener {

    final OrderOnlineChildFragment fragment;

    OnlineChildRefreshListener(OrderOnlineChildFragment target) {
        this.fragment = target;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        fragment.loadOrders(true);
    }
}
