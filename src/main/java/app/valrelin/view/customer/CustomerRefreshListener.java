/*
 * Handles pull-to-refresh. When the activity has refresh disabled, it re-enables refresh and ends
 * the spinner at once; otherwise it clears the today-header flag and reloads with isRefresh true.
 */
package app.valrelin.view.customer;

class CustomerRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
	final NewMemberListActivity activity;
	
	CustomerRefreshListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
		if (activity.refreshDisabled) {
			activity.mRefreshLayout.setEnableRefresh(true);
			activity.mRefreshLayout.finishRefresh();
		} else {
			activity.hasTodayHeader = false;
			activity.loadCustomers(true);
		}
	}
}
