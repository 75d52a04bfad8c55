/*
 * Records the select-all box state on the activity. When it is checked, refills selectedCustomers
 * with every list item except the today header bean; unchecking leaves the selection as it is.
 */
package app.valrelin.view.customer;

import android.widget.CompoundButton;

class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
	final NewMemberListActivity activity;
	
	SelectAllCheckListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.selectAllChecked = isChecked;
		if (activity.selectAllChecked) {
			activity.selectedCustomers.clear();
			activity.selectedCustomers.addAll(activity.customerList);
			// if contain header
			if (activity.hasTodayHeader) {
				// remove header
				activity.selectedCustomers.remove(activity.todayHeaderBean);
			}
		}
	}
}
