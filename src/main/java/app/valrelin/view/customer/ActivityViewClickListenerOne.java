/*
 * Debounced click listener that passes each click to the member list activity's onViewClicked; the
 * stored binder reference is not read by this class.
 */
package app.valrelin.view.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityViewClickListenerOne extends DebouncingOnClickListener {
	final NewMemberListActivity$$ViewBinder binder;
	final NewMemberListActivity activity;
	
	ActivityViewClickListenerOne(NewMemberListActivity$$ViewBinder binder, NewMemberListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
