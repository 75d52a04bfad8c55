package app.valrelin.a15246.view.liveShow;

/**
 * Reloads tasks from the first page, because loadTasks(true) resets paging before fetching.
 */
class LiveShowRefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final LiveShowTaskFragment fragment;

    LiveShowRefreshListener(LiveShowTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        LiveShowPresenter presenter = (LiveShowPresenter) fragment.getPresenter();
        presenter.loadTasks(true);
    }
}
