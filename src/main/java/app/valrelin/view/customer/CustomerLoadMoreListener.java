/*
 * On load-more, turns pull-to-refresh off for the fetch and requests the next page without
 * resetting paging.
 */
package app.valrelin.view.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	final NewMemberListActivity activity;
	
	CustomerLoadMoreListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMoreRequested() {
		activity.mRefreshLayout.setEnableRefresh(false);
		activity.loadCustomers(false);
	}
}
