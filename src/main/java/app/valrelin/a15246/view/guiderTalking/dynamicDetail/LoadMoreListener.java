/*
 * Paging trigger for the goods list: when the last row becomes visible, it requests the next page
 * or shows the no-more-data footer.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import com.sylarix.module.pulltorefresh.PullToRefreshBase;

class LoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final DynamicDetailGoodsAddingActivity activity;

    /**
     * Create an instance
     */
    LoadMoreListener(final DynamicDetailGoodsAddingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // With no total reported or an empty result, scrolling to the end does nothing.
        if (activity.productTotal > 0) {
            // Pages hold 20 items. With productTotal 45, page 2 covers 40, and 40 < 45, so page 3
            // loads; at page 3, 60 ≥ 45, so the footer is added once, guarded by noMoreData.
            if (activity.page * 20 < activity.productTotal) {
                activity.page++;
                activity.loadProducts(false);
            } else if (!activity.noMoreData) {
                activity.addNoDataFooter();
            }
        }
    }

}
