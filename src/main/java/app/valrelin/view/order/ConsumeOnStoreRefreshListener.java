package app.valrelin.view.order;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Reloads the in-store records for the fragment's storeId and type.
 */
class ConsumeOnStoreRefreshListener implements d {
    final ConsumeOnStoreRecordFragment fragment;

    ConsumeOnStoreRefreshListener(ConsumeOnStoreRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(h refreshLayout) {
        ((OrderListPresenter) fragment.getPresenter()).loadOnStoreRecords(true, fragment.storeId, fragment.type);
    }
}
