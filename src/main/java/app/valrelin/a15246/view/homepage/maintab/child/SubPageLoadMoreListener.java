/*
 * Forwards the adapter's load-more request to the fragment as a non-refresh load, so the next page
 * is appended rather than replacing the list.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SubPageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final MainTabSubPageFragment fragment;

    SubPageLoadMoreListener(MainTabSubPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadData(false);
    }

}
