/*
 * Pull-to-refresh handler for the in-store list that reloads with the refresh flag true; the
 * matching load-more listener passes false with the same ids.
 */
package app.valrelin.view.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Reloads the in-store records for the fragment's guiderId and customerId.
 */
class ConsumeOnStoreRefreshListener implements OnRefreshListener {
    final ConsumeOnStoreRecordFragment fragment;

    ConsumeOnStoreRefreshListener(ConsumeOnStoreRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast requires the fragment's presenter to be an OrderListPresenter, otherwise
     * ClassCastException is thrown.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((OrderListPresenter) fragment.getPresenter()).loadOfflineOrderList(true, fragment.guiderId, fragment.customerId);
    }
}
