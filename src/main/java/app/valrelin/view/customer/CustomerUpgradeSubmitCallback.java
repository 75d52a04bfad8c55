/*
 * Bridges the upgrade submission HTTP callback into an Rx subscriber. The response data is emitted
 * once, followed by onCompleted, and an HTTP error is reported as a bare Throwable without its
 * status.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerUpgradeSubmitCallback extends HttpCallback {
  final CustomerUpgradeSubmitAction parent;
  final Subscriber subscriber;

  CustomerUpgradeSubmitCallback(CustomerUpgradeSubmitAction parent, Context context, Subscriber subscriber) {
    super(context);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    subscriber.onNext(result.getData());
    subscriber.onCompleted();
  }

  @Override
  public void onError(int status) {
    subscriber.onError(new Throwable());
  }
}
