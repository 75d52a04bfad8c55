/*
 * Creates a guider tag for CustomerTagActivity with the same submitGuiderTag call as
 * SaveTagAction. It takes the context from the activity and relays the raw result through
 * SaveTagsCallback. AppPrefs.cachedGuider must be set before subscription.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class SaveTagsAction implements Observable.OnSubscribe {
	final CustomerTagActivity activity;

	final String tagName;

	SaveTagsAction(CustomerTagActivity activity, String tagName) {
		this.activity = activity;
		this.tagName = tagName;
	}

	@Override
	public void call(Object o) {
		subscribeSaveTags((Subscriber) o);
	}

	public void subscribeSaveTags(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().submitGuiderTag(AppPrefs.cachedGuider.getGuiderId(), tagName, "",
				new SaveTagsCallback(this, activity.context, subscriber));
	}
}
