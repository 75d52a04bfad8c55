/*
 * Adapts the HTTP callback for the mark request to an Rx subscriber. Success emits the HttpResult
 * once and completes; failure emits an error whose message is the status code, for example "404".
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class MarkCallback extends HttpCallback {
  final MarkAction parent;
  final Subscriber subscriber;

   MarkCallback(MarkAction parent,Context context, boolean showDialog, Subscriber subscriber) {
    super(context, showDialog);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    subscriber.onNext(result);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }
}
