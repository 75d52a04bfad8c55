/*
 * Receives the customer-list result and passes it to the presenter's view together with the
 * refresh flag fixed at construction; errors go to showError with the throwable's message.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.Latest7DayCustomerBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerListSubscriber extends RequestSubscriber {
	final CustomerListPresenter presenter;
	final boolean refresh;
	
	CustomerListSubscriber(CustomerListPresenter presenter, BaseView view, boolean refresh) {
		super(view);
		this.presenter = presenter;
		this.refresh = refresh;
	}
	
	@Override
	public void _onNext(Object o) {
		handleResult((Latest7DayCustomerBean) o);
	}
	
	public void handleResult(Latest7DayCustomerBean customerBean) {
		// The view is looked up through the presenter at delivery time, not taken from the one
		// given to the superclass.
		presenter.getView().showCustomers(refresh, customerBean);
	}
	
	@Override
	public void _onError(Throwable e) {
		presenter.getView().showError(e.getMessage());
	}
}
