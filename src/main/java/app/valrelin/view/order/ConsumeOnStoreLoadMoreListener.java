package app.valrelin.view.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next batch of in-store records for the fragment's storeId and type.
 */
class ConsumeOnStoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ConsumeOnStoreRecordFragment fragment;

    ConsumeOnStoreLoadMoreListener(ConsumeOnStoreRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ((OrderListPresenter) fragment.getPresenter()).loadOnStoreRecords(false, fragment.storeId, fragment.type);
    }
}
