/*
 * Turns a pull-to-refresh gesture into a refresh load, loadData(true), on the fragment; the
 * refresh layout passed in is not used.
 */
package app.valrelin.a15246.view.achievement.ranking;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh reloads the ranking from its first page.
 */
class RankingRefreshListener implements OnRefreshListener {
    final PerformanceRankingFragment fragment;

    RankingRefreshListener(PerformanceRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
