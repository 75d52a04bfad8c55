/*
 * On subscribe, requests the customer list filtered by type for the presenter's current page index
 * and size. The subscriber is handed to a TypeCallback that emits the parsed page.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class TypeAction implements Observable.OnSubscribe {
  final CustomerLossPresenter presenter;
  /**
   * Passed to the API as given; no range is checked here.
   */
  final int type;

   TypeAction(CustomerLossPresenter presenter,int type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override
  public void call(Object o) {
    fetchByType((Subscriber<? super FcyCustomerListBean>) o);
  }

  public void fetchByType(Subscriber<? super FcyCustomerListBean> subscriber) {
    // The page index is read now, when the Observable is subscribed, not when TypeAction is
    // constructed.
    GuiderApi.getInstance().getLossCustomerList(presenter.getIndexPage(), presenter.getPageSize(), type, new TypeCallback(this,presenter.mContext, true, subscriber));
  }
}
