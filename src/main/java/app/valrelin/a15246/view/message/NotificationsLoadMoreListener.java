/*
 * Paging handler: pull-to-refresh is switched off before setAdapterMode(false) runs, so a refresh
 * cannot start while the next page loads.
 */
package app.valrelin.a15246.view.message;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NotificationsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	private final CustomerNotificationsFragment fragment;

	NotificationsLoadMoreListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMoreRequested() {
		fragment.mRefreshLayout.setEnableRefresh(false);
		fragment.setAdapterMode(false);
	}
}
