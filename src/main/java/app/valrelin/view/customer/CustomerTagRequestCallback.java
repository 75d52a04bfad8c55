/*
 * Turns the tag-info HTTP callback into Rx events for the tag request source.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerTagRequestCallback extends HttpCallback {
  final CustomerTagRequestAction parent;
  final Subscriber subscriber;

  CustomerTagRequestCallback(CustomerTagRequestAction parent, Context context, Subscriber subscriber) {
    super(context);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // The data string is parsed into NewCustomerTagBean before it is emitted, so subscribers
    // receive the typed bean. onCompleted follows the single onNext, and an HTTP error becomes a
    // bare Throwable without the status.
    NewCustomerTagBean bean = JsonHelper.getInstance().fromJson(result.getData(), NewCustomerTagBean.class);
    subscriber.onNext(bean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int status) {
    subscriber.onError(new Throwable());
  }
}
