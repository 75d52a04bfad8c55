package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable source that sends the tagIds and customer id through submitCustomerTag and emits
 * the response data.
 */
class CustomerTagListAction implements Observable.OnSubscribe {
  final CustomerTagActivity activity;
  final String tagIds;

  CustomerTagListAction(CustomerTagActivity activity, String tagIds) {
    this.activity = activity;
    this.tagIds = tagIds;
  }

  @Override
  public void call(Object subscriber) {
    submitTags((Subscriber<? super String>) subscriber);
  }

  public void submitTags(Subscriber<? super String> subscriber) {
    // customerId is read when the observable is subscribed, not when this action is built.
    GuiderApi.getInstance().submitCustomerTag(activity.customerId, tagIds,
        new CustomerTagListCallback(this, activity.context, subscriber));
  }
}
