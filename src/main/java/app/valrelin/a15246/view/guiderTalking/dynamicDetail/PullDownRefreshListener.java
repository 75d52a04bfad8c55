/*
 * Pull-to-refresh handler for the goods list: it stamps the header with the current date and time,
 * resets to the first page and reloads.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.sylarix.module.pulltorefresh.PullToRefreshBase;

class PullDownRefreshListener implements
    com.sylarix.module.pulltorefresh.PullToRefreshBase.OnRefreshListener<ListView> {

    final DynamicDetailGoodsAddingActivity activity;

    /**
     * Create an instance
     */
    PullDownRefreshListener(final DynamicDetailGoodsAddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens month and weekday names in the last-updated label.
        String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // page must go back to 1 before loading so that LoadMoreListener's page * 20 check starts
        // over.
        activity.page = 1;
        activity.loadProducts(true);

    }
}
