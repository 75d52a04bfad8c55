/*
 * On subscribe, submits the status for the given customer id string and hands the subscriber to a
 * MarkCallback, which emits the raw HttpResult.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class MarkAction implements Observable.OnSubscribe {
  final CustomerLossPresenter presenter;
  /**
   * Passed to the API as one string, unchanged; this class neither splits nor checks it.
   */
  final String customerIds;
  final int status;

   MarkAction(CustomerLossPresenter presenter,String customerIds,int status) {
    this.presenter = presenter;
    this.customerIds = customerIds;
    this.status = status;
  }

  @Override
  public void call(Object o) {
    fetchMark((Subscriber<? super HttpResult>) o);
  }

  public void fetchMark(Subscriber<? super HttpResult> subscriber) {
    // Sent as given; the same value later reaches the view through MarkSubscriber, not from the
    // response.
    GuiderApi.getInstance().submitGuiderStar(customerIds, status, new MarkCallback(this,presenter.mContext, true, subscriber));
  }
}
