/*
 * Runs when subscribed. It requests the tags that other guiders put on a customer through
 * getOtherGuiderMarkCustomerTag and passes the whole HttpResult downstream via
 * CustomerDetailCallback, so JSON parsing happens later in TagFromOtherGuiderSubscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class CustomerDetailAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final int customerId;

	CustomerDetailAction(CustomerPresenter presenter, int customerId) {
		this.presenter = presenter;
		this.customerId = customerId;
	}

	@Override
	public void call(Object o) {
		fetchOtherGuiderTags((Subscriber) o);
	}

	public void fetchOtherGuiderTags(final Subscriber<? super HttpResult> subscriber) {
		GuiderApi.getInstance().getOtherGuiderMarkCustomerTag(customerId,
				new CustomerDetailCallback(this, presenter.mContext, subscriber));
	}
}
