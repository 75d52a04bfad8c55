/*
 * Hands the NewCustomerTagBean parsed by TagListCallback to the view's onCustomerTagsLoaded. Its
 * error hook does nothing, so a failed tag load makes no view call from here.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerTagsSubscriber extends RequestSubscriber {
	final CustomerPresenter presenter;

	CustomerTagsSubscriber(CustomerPresenter presenter, BaseView transformer) {
		super(transformer);
		this.presenter = presenter;
	}

	@Override
	public void _onNext(Object object) {
		showCustomerTags((NewCustomerTagBean) object);
	}

	public void showCustomerTags(NewCustomerTagBean customerTags) {
		presenter.getView().onCustomerTagsLoaded(customerTags);
	}

	@Override
	public void _onError(Throwable error) {

	}
}
