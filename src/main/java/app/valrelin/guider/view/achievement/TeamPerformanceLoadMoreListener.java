/*
 * Handles load-more on the team ranking. It loads the next page with refresh false and the
 * fragment's current dateType as text.
 */
package app.valrelin.guider.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeamPerformanceLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final TeamPerformanceFragment fragment;

    TeamPerformanceLoadMoreListener(TeamPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadData(false, "" + fragment.dateType);
    }
}
