/*
 * Click handler for CustomerTagActivity. While the unselected-tag adapter is editable, it asks to
 * confirm discarding. Otherwise it saves the tag changes and then closes the page.
 */
package app.valrelin.view.customer;

import android.view.View;

class TagEditClickListener implements View.OnClickListener {
	final CustomerTagActivity activity;

	TagEditClickListener(CustomerTagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.unselectedTagAdapter.isEditable()) {
			activity.confirmDiscard();
		}
		else {
			activity.saveTagChanges();
			activity.finishPage();
		}
	}

}
