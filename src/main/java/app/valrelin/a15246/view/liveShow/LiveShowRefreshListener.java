/*
 * Pull-to-refresh handler that reloads live tasks from the first page by calling the fragment
 * presenter's loadTasks(true), which resets paging before fetching.
 */
package app.valrelin.a15246.view.liveShow;

class LiveShowRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final LiveShowTaskFragment fragment;

    LiveShowRefreshListener(LiveShowTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        LiveShowPresenter presenter = (LiveShowPresenter) fragment.getPresenter();
        presenter.loadTasks(true);
    }
}
