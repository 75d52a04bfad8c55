/*
 * Stores a tapped search history entry as the activity's keyword before triggering a refresh, so
 * the refresh searches with that keyword.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.view.SearchHistoryView;

class SearchKeywordListener implements SearchHistoryView.OnHistoryClickListener {
    final SearchGoodsActivity activity;

    SearchKeywordListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String keyword) {
        this.activity.keyword = keyword;
        this.activity.mRefreshLayout.autoRefresh();
    }
}
