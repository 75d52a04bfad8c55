/*
 * Handles pull-to-refresh on the team ranking. It reloads with refresh true and keeps the
 * fragment's current dateType as the period.
 */
package app.valrelin.guider.view.achievement;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class TeamPerformanceRefreshListener implements OnRefreshListener {

    final TeamPerformanceFragment fragment;

    TeamPerformanceRefreshListener(TeamPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true, "" + fragment.dateType);
    }
}
