/*
 * First step of addCustomerTags. On subscription it creates a guider tag named tagName for the
 * cached guider, with an empty third argument. SaveTagCallback then emits the new tag's id for the
 * flatMap step, so AppPrefs.cachedGuider must be set beforehand.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class SaveTagAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final String tagName;

	SaveTagAction(CustomerPresenter presenter, String tagName) {
		this.presenter = presenter;
		this.tagName = tagName;
	}

	@Override
	public void call(Object o) {
		subscribeSaveTag((Subscriber) o);
	}

	public void subscribeSaveTag(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().submitGuiderTag(AppPrefs.cachedGuider.getGuiderId(), tagName, "",
				new SaveTagCallback(this, presenter.mContext, subscriber));
	}
}
