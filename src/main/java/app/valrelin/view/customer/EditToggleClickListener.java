package app.valrelin.view.customer;

import android.view.View;

/**
 * Closes the page directly unless infoChanged is set; in that case it shows the abandon
 * dialog first.
 */
class EditToggleClickListener implements View.OnClickListener {
	final CustomerInfoDetailActivity activity;
	
	EditToggleClickListener(CustomerInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.infoChanged) {
			activity.showAbandonDialog();
		} else {
			activity.finishPage();
		}
	}
}
