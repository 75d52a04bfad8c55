/*
 * Click listener that closes the new-member list page through the activity's finishPage.
 */
package app.valrelin.view.customer;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final NewMemberListActivity activity;
	
	FinishClickListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finishPage();
	}
}
