/*
 * Rx action for CustomerInfoNewActivity that, on each emission, opens the tag-or-remark dialog
 * with argument 1.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class TabSelectAction implements Action1<Void> {
	final CustomerInfoNewActivity activity;

	TabSelectAction(CustomerInfoNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(Void aVoid) {
		showAddTagDialog(aVoid);
	}

	public void showAddTagDialog(Void v) {
		activity.showTagOrRemarkDialog(1);
	}

}
