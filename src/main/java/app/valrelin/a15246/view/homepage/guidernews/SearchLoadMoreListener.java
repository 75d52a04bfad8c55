/*
 * Called by the adapter at the end of the list; it loads the next page for the current keyword
 * through loadData(false).
 */
package app.valrelin.a15246.view.homepage.guidernews;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final GuiderNewsSearchActivity activity;

    SearchLoadMoreListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }
}
