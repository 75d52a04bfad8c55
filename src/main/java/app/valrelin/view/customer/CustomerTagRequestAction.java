/*
 * Observable source for a customer's tag data. On subscribe it requests the guider's tag info and
 * routes the response through CustomerTagRequestCallback to the subscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class CustomerTagRequestAction implements Observable.OnSubscribe {
  final CustomerTagActivity activity;

  CustomerTagRequestAction(CustomerTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object subscriber) {
    loadTagList((Subscriber<? super NewCustomerTagBean>) subscriber);
  }

  public void loadTagList(Subscriber<? super NewCustomerTagBean> subscriber) {
    // The guider id comes from AppPrefs and the customer id from the activity; both are read when
    // subscription happens.
    GuiderApi.getInstance().getGuiderTagInfo(AppPrefs.getGuider().getGuiderId(), activity.customerId,
        (HttpCallback) new CustomerTagRequestCallback(this, activity.context, subscriber));
  }
}
