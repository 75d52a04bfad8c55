/*
 * Starts the unfiltered customer-list request when an Observable built on it is subscribed. It
 * reads the presenter's page index and size at that moment, then hands the subscriber to an
 * AllCallback that emits the parsed page.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class AllAction implements Observable.OnSubscribe {
  final CustomerLossPresenter presenter;

   AllAction(CustomerLossPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {
    fetchAll((Subscriber<? super FcyCustomerListBean>) o);
  }

  public void fetchAll(Subscriber<? super FcyCustomerListBean> subscriber) {
    GuiderApi.getInstance().getNewCustomerList(presenter.getIndexPage(), presenter.getPageSize(), new AllCallback(this,presenter.mContext, true, subscriber));
  }
}
