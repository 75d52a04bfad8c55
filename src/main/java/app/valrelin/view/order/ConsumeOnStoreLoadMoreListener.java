package app.valrelin.view.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next batch of in-store records for the fragment's guiderId and customerId.
 */
class ConsumeOnStoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ConsumeOnStoreRecordFragment fragment;

    ConsumeOnStoreLoadMoreListener(ConsumeOnStoreRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ((OrderListPresenter) fragment.getPresenter()).loadOfflineOrderList(false, fragment.guiderId, fragment.customerId);
    }
}
