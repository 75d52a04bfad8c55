/*
 * Pull-to-refresh handler that calls setAdapterMode(true), the counterpart of the false passed by
 * NotificationsLoadMoreListener when another page is requested.
 */
package app.valrelin.a15246.view.message;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NotificationsRefreshListener implements OnRefreshListener {
	private final CustomerNotificationsFragment fragment;

	NotificationsRefreshListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		fragment.setAdapterMode(true);
	}
}
