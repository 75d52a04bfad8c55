package app.valrelin.view.order;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Reloads the online consumption records for the fragment's orderType.
 */
class ConsumeOnLineRefreshListener implements d {
    final ConsumeOnLineRecordFragment fragment;

    ConsumeOnLineRefreshListener(ConsumeOnLineRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(h refreshLayout) {
        ((OrderListPresenter) fragment.getPresenter()).loadOnLineRecords(true, fragment.orderType);
    }
}
