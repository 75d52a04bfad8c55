/*
 * Delivers a tag-filtered customer page to the view. On success it advances the presenter's page
 * before showing the list. On failure it shows null with the same refresh flag.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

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
        onCustomersLoaded((FcyCustomerListBean) o);
    }

    public void onCustomersLoaded(FcyCustomerListBean fcyCustomerListBean) {
        // Advancing first means the next load-more asks for the following page. A failure skips
        // this step, so a retry asks for the same page again.
        this.presenter.addPage();
        this.presenter.getView().showCustomers(fcyCustomerListBean, this.refresh);
    }

    @Override
    public void _onError(Throwable e) {
        this.presenter.getView().showCustomers(null, this.refresh);
    }
}
