/*
 * Debounced click handler for CustomerNotificationsFragment; every accepted click calls
 * onViewClicked with no view argument, whichever view it is attached to.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerNotificationsClickListener extends DebouncingOnClickListener {
	private final CustomerNotificationsFragment$$ViewBinder binder;
	private final CustomerNotificationsFragment fragment;

	CustomerNotificationsClickListener(CustomerNotificationsFragment$$ViewBinder binder, CustomerNotificationsFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked();
	}
}
