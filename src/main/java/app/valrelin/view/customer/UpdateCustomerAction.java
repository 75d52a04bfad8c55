/*
 * Runs when subscribed, as the request behind CustomerPresenter.submitBlacklist. It relays the
 * reply through UpdateCustomerCallback to TagSelectSubscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class UpdateCustomerAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final String customerId;
	final String type;

	UpdateCustomerAction(CustomerPresenter presenter, String customerId, String type) {
		this.presenter = presenter;
		this.customerId = customerId;
		this.type = type;
	}

	@Override
	public void call(Object o) {
		submitBlacklist((Subscriber) o);
	}

	/**
	 * Sends the cached guider id, customerId and type to submitCommentBlackListByCustomerId;
	 * requires AppPrefs.cachedGuider set. UpdateCustomerCallback emits the raw result.
	 */
	public void submitBlacklist(final Subscriber<? super String> subscriber) {
		// customerId is already a String, so the "" + concatenation leaves it unchanged, except
		// that a null customerId is sent as the text "null".
		GuiderApi.getInstance().submitCommentBlackListByCustomerId(AppPrefs.cachedGuider.getGuiderId(),
				"" + customerId, type, new UpdateCustomerCallback(this, presenter.mContext, subscriber));
	}
}
