/*
 * Opens the live show task detail page for a tapped expired item. The item's live id is looked up
 * in the adapter by position, and false is passed as the final flag.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExpiredListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListItemClickListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PageNavigator.openLiveShowTaskDetail(this.activity.context, this.activity.expiredAdapter.getItem(position).getLiveId(), false);
    }
}
