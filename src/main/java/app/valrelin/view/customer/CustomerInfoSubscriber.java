/*
 * Hands the CustomerInfoBean parsed by CustomerInfoCallback to the view's onCustomerInfoLoaded.
 * Its error hook is empty, so a failed info load makes no view call from here.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerInfoSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	CustomerInfoSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		showCustomerInfo((CustomerInfoBean) object);
	}

	public void showCustomerInfo(CustomerInfoBean customerInfoBean) {
		presenter.getView().onCustomerInfoLoaded(customerInfoBean);
	}

	@Override
	public void _onError(Throwable error) {

	}
}
