package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable source that sends the keyword and customer id through submitCustomerTag and emits
 * the response data.
 */
class CustomerTagListAction implements Observable.OnSubscribe {
  final CustomerTagActivity activity;
  final String keyword;

  CustomerTagListAction(CustomerTagActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void call(Object subscriber) {
    loadTags((Subscriber<? super String>) subscriber);
  }

  public void loadTags(Subscriber<? super String> subscriber) {
    // customerId is read when the observable is subscribed, not when this action is built.
    GuiderApi.getInstance().submitCustomerTag(activity.customerId, keyword,
        new CustomerTagListCallback(this, activity.context, subscriber));
  }
}
