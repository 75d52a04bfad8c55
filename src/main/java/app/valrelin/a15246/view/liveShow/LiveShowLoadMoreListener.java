/*
 * Adapter load-more hook that asks the fragment's presenter for the next page of live tasks;
 * loadTasks(false) keeps the current page index instead of resetting it.
 */
package app.valrelin.a15246.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveShowLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final LiveShowTaskFragment fragment;

    LiveShowLoadMoreListener(LiveShowTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        LiveShowPresenter presenter = (LiveShowPresenter) fragment.getPresenter();
        presenter.loadTasks(false);
    }
}
