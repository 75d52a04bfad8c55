/*
 * Pull-to-refresh handler that reloads with the refresh flag true; the load-more listener for this
 * fragment passes false for the same customerId.
 */
package app.valrelin.view.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Reloads the online consumption records for the fragment's customerId.
 */
class ConsumeOnLineRefreshListener implements OnRefreshListener {
    final ConsumeOnLineRecordFragment fragment;

    ConsumeOnLineRefreshListener(ConsumeOnLineRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter is cast to OrderListPresenter, so the fragment must be bound to one or this
     * throws ClassCastException.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((OrderListPresenter) fragment.getPresenter()).loadOrderList(true, fragment.customerId);
    }
}
