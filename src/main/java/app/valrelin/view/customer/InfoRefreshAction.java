package app.valrelin.view.customer;

import rx.functions.Action1;

/**
 * A click shows the activity's more popup; nothing is reloaded.
 */
class InfoRefreshAction implements Action1<Void> {
	final CustomerInfoNewActivity activity;

	InfoRefreshAction(CustomerInfoNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(Void aVoid) {
		showMorePopup(aVoid);
	}

	public void showMorePopup(Void v) {
		activity.showMorePopup();
	}

}
