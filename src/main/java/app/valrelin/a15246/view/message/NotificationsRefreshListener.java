package app.valrelin.a15246.view.message;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class NotificationsRefreshListener implements d {
	private final CustomerNotificationsFragment fragment;

	NotificationsRefreshListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a_(h refreshlayout) {
		// Passes true here, while the load-more listener passes false.
		fragment.setAdapterMode(true);
	}
}
