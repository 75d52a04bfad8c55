package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.Latest7DayCustomerBean;

import rx.Observable;
import rx.Subscriber;

class CustomerListOnSubscribe implements Observable.OnSubscribe {
	final CustomerListPresenter presenter;
	
	CustomerListOnSubscribe(CustomerListPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void call(Object o) {
		requestCustomers(((Subscriber) o));
	}
	
	/**
	 * Page index and size are read at subscribe time. true is passed to the callback as
	 * showLoading.
	 */
	public void requestCustomers(final Subscriber<? super Latest7DayCustomerBean> subscriber) {
		GuiderApi.getInstance().getLatestSevenDayCustomerList(presenter.getIndexPage(), presenter.getPageSize(), new CustomerListHttpCallback(this, presenter.mContext, true, subscriber));
	}
}
