/*
 * Applies the select-all state to the adapter. When it is checked, every row shows as checked;
 * otherwise all selections and per-row states are cleared. Then every row redraws.
 */
package app.valrelin.view.customer;

import android.view.View;

class ManageToggleClickListener implements View.OnClickListener {
	final NewMemberListActivity activity;
	
	ManageToggleClickListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.selectAllChecked) {
			activity.memberAdapter.setSelectAll(true);
		} else {
			activity.selectedCustomers.clear();
			activity.memberAdapter.clearChecked();
			activity.memberAdapter.setSelectAll(false);
		}
		activity.memberAdapter.notifyDataSetChanged();
	}
}
