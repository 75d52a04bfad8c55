/*
 * On click, shows the abandon dialog only when the remark text has changed; otherwise it closes
 * the page at once.
 */
package app.valrelin.view.customer;

import android.view.View;

class RemarkSaveClickListener implements View.OnClickListener {
	final RemarkEditActivity activity;
	
	RemarkSaveClickListener(RemarkEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.isRemarkChanged) {
			activity.showAbandonDialog();
		} else {
			activity.finishPage();
		}
	}
}
