package app.valrelin.a15246.view.distribution.detailrecord;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Refresh callback; calls loadData with true, where LoadMoreListener passes false.
 */
class PullRefreshListener implements d {
    final CommissionDetailRecordActivity activity;

    PullRefreshListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(h refreshlayout) {
        activity.loadData(true);
    }
}
