/*
 * Forwards the adapter's end-of-list request to the fragment as a non-refresh load,
 * loadData(false), so the next page is asked for.
 */
package app.valrelin.a15246.view.achievement.ranking;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Scrolling to the end loads the next page of the ranking.
 */
class RankingLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PerformanceRankingFragment fragment;

    RankingLoadMoreListener(PerformanceRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadData(false);
    }
}
