/*
 * Pull-to-refresh handler. Each refresh reloads the list through the activity's loadData with
 * refresh set to true, so the presenter resets paging before it fetches.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {
    final CommissionDetailRecordActivity activity;

    PullRefreshListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadData(true);
    }
}
