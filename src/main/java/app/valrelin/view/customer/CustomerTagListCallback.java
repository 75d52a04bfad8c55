/*
 * Bridges the tag submission HTTP callback into an Rx subscriber. The response data is emitted
 * once and the stream completes; an HTTP error becomes a bare Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerTagListCallback extends HttpCallback {
  final CustomerTagListAction parent;
  final Subscriber subscriber;

  CustomerTagListCallback(CustomerTagListAction parent, Context context, Subscriber subscriber) {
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
