/*
 * When the adapter asks for more rows, this asks GuiderNewsActivity for the next page by calling
 * loadData with false.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final GuiderNewsActivity activity;

    NewsLoadMoreListener(GuiderNewsActivity target) {
        this.activity = target;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }
}
