package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class LoadTagsAction implements Observable.OnSubscribe {
	final CustomerTagActivity activity;

	final String tagIds;

	LoadTagsAction(CustomerTagActivity activity, String tagIds) {
		this.activity = activity;
		this.tagIds = tagIds;
	}

	@Override
	public void call(Object o) {
		deleteTags((Subscriber) o);
	}

	/**
	 * Calls deleteGuiderTag with the cached guider id and tagIds, then emits the raw result through
	 * LoadTagsCallback.
	 */
	public void deleteTags(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().deleteGuiderTag(AppPrefs.cachedGuider.getGuiderId(), tagIds,
				new LoadTagsCallback(this, activity.context, subscriber));
	}
}
