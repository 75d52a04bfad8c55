/*
 * On subscribe, calls the counts request, which takes no paging arguments. The subscriber goes to
 * a CountsCallback, which emits the raw HttpResult for CountsSubscriber to read.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class CountsAction implements Observable.OnSubscribe {
  final CustomerLossPresenter presenter;

   CountsAction(CustomerLossPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {
    fetchCounts((Subscriber<? super HttpResult>) o);
  }

  public void fetchCounts(Subscriber<? super HttpResult> subscriber) {
    GuiderApi.getInstance().getTodayCustomerRemainInfo(new CountsCallback(this,presenter.mContext,true, subscriber));
  }
}
