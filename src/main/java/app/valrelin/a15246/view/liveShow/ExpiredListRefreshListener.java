/*
 * Pull-to-refresh handler that reloads the expired live list with refresh set to true.
 * ExpiredListSubscriber later passes that flag on to onDataLoaded.
 */
package app.valrelin.a15246.view.liveShow;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ExpiredListRefreshListener implements OnRefreshListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListRefreshListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
