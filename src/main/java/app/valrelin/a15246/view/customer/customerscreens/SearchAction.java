/*
 * On subscribe, sends the keyword search for the presenter's current page index and size. By then
 * loadSearch has already reset the page on a refresh. The subscriber goes to a SearchCallback that
 * emits the parsed page.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class SearchAction implements Observable.OnSubscribe {
  final CustomerLossPresenter presenter;
  final String keyword;

   SearchAction(CustomerLossPresenter presenter,String keyword) {
    this.presenter = presenter;
    // Passed to the API as given; an empty or null keyword is not checked here.
    this.keyword = keyword;
  }

  @Override
  public void call(Object o) {
    fetchSearch((Subscriber<? super FcyCustomerListBean>) o);
  }

  public void fetchSearch(Subscriber<? super FcyCustomerListBean> subscriber) {
    GuiderApi.getInstance().getNewGuiderCustomerList(presenter.getIndexPage(), presenter.getPageSize(), keyword, new SearchCallback(this,presenter.mContext, true, subscriber));
  }
}
