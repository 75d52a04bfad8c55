/*
 * Loads the next page once the list cannot scroll further down. This happens only if some results
 * are held, fewer than totalCount are loaded and no load is in progress.
 */
package app.valrelin.a15246.view.liveShow;

import android.support.v7.widget.RecyclerView;

class CommodityScrollListener extends RecyclerView.OnScrollListener {
    final LiveShowCommodityActivity activity;

    CommodityScrollListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1) && this.activity.searchResults.size() > 0 && this.activity.searchResults.size() < this.activity.totalCount && !this.activity.loading) {
            // The page index is raised before the load call, which reuses the current keyword.
            this.activity.pageIndex++;
            this.activity.loadCommodities(this.activity.currentKeyword);
        }
    }
}
