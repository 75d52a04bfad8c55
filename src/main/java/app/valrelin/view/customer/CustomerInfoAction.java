/*
 * On subscription, fetches one customer's info with getCustomerInfo, passing the cached guider id
 * as a string (id 42 is sent as "42"). AppPrefs.cachedGuider must therefore be set before
 * loadCustomerInfo subscribes. CustomerInfoCallback parses the reply and emits the bean.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final int customerId;

	CustomerInfoAction(CustomerPresenter presenter, int customerId) {
		this.presenter = presenter;
		this.customerId = customerId;
	}

	@Override
	public void call(Object o) {
		subscribeInfo((Subscriber) o);
	}

	public void subscribeInfo(final Subscriber<? super CustomerInfoBean> subscriber) {
		GuiderApi.getInstance().getCustomerInfo(customerId,
				new CustomerInfoCallback(this, presenter.mContext, subscriber), "" + AppPrefs.cachedGuider.getGuiderId());
	}
}
