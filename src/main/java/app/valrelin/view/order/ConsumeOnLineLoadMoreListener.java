package app.valrelin.view.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next batch of online records for the fragment's customerId.
 */
class ConsumeOnLineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ConsumeOnLineRecordFragment fragment;

    ConsumeOnLineLoadMoreListener(ConsumeOnLineRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ((OrderListPresenter) fragment.getPresenter()).loadOrderList(false, fragment.customerId);
    }
}
