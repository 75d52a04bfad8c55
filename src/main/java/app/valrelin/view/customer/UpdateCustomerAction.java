package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class UpdateCustomerAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final String customerId;
	final String value;

	UpdateCustomerAction(CustomerPresenter presenter, String customerId, String value) {
		this.presenter = presenter;
		this.customerId = customerId;
		this.value = value;
	}

	@Override
	public void call(Object o) {
		subscribeUpdate((Subscriber) o);
	}

	/**
	 * Sends the cached guider id, customerId and value to submitCommentBlackListByCustomerId;
	 * requires AppPrefs.cachedGuider set. UpdateCustomerCallback emits the raw result.
	 */
	public void subscribeUpdate(final Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().submitCommentBlackListByCustomerId(AppPrefs.cachedGuider.getGuiderId(),
				"" + customerId, value, new UpdateCustomerCallback(this, presenter.mContext, subscriber));
	}
}
