package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class LoadTagsAction implements Observable.OnSubscribe {
	final CustomerTagActivity activity;

	final String type;

	LoadTagsAction(CustomerTagActivity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void call(Object o) {
		subscribeLoadTags((Subscriber) o);
	}

	/**
	 * Calls deleteGuiderTag with the cached guider id and type, then emits the raw result through
	 * LoadTagsCallback.
	 */
	public void subscribeLoadTags(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().deleteGuiderTag(AppPrefs.cachedGuider.getGuiderId(), type,
				new LoadTagsCallback(this, activity.context, subscriber));
	}
}
