/*
 * Applies a goods-search page to the activity. A result advances pageIndex and goes to
 * handleGoodsResult along with the reset flag. An error turns refresh back on, ends the refresh
 * animation and, for a next-page load, marks load-more as failed.
 */
package app.valrelin.sales.view.send;

import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class IMGoodsSearchSubscriber extends RequestSubscriber {
    final IMGoodsSelectActivity activity;
    final boolean isSearchReset;

    IMGoodsSearchSubscriber(IMGoodsSelectActivity activity, BaseView view, boolean isSearchReset) {
        super(view);
        this.activity = activity;
        this.isSearchReset = isSearchReset;
    }

    @Override
    public void _onError(Throwable e) {
        activity.mRefreshLayout.setEnableRefresh(true);
        activity.mRefreshLayout.finishRefresh();
        // Only a non-reset load reports loadMoreFail to the adapter.
        if (!isSearchReset) {
            activity.goodsListAdapter.loadMoreFail();
        }
    }

    @Override
    public void _onNext(Object arg) {
        onSearchResult((SearchGoodsBean) arg);
    }

    public void onSearchResult(SearchGoodsBean searchGoodsBean) {
        // pageIndex is incremented before the page is handled, so the next request asks for the
        // following page. For example, a page fetched at index 1 moves it to 2.
        activity.pageIndex++;
        activity.handleGoodsResult(isSearchReset, searchGoodsBean);
    }
}
