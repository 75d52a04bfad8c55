/*
 * Handles load-more on the online list. It turns off pull-to-refresh and then loads the next page
 * with refresh false.
 */
package app.valrelin.guider.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OnLineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OnLineAchievementFragment fragment;

    OnLineLoadMoreListener(OnLineAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.mRefreshLayout.setEnableRefresh(false);

        fragment.loadData(false);
    }
}
