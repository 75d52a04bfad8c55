/*
 * Handles pull-to-refresh on the online list by reloading it with refresh true. The refreshLayout
 * argument is not used.
 */
package app.valrelin.guider.view.achievement;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OnLineRefreshListener implements OnRefreshListener {

    final OnLineAchievementFragment fragment;

    OnLineRefreshListener(OnLineAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
