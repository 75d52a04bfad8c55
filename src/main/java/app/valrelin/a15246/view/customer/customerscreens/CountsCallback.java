/*
 * Adapts the counts HTTP callback to an Rx subscriber. The HttpResult is passed through unparsed,
 * so the subscriber reads the fields itself.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CountsCallback extends HttpCallback {
  final CountsAction parent;
  final Subscriber subscriber;

   CountsCallback(CountsAction parent,Context context, boolean showDialog, Subscriber subscriber) {
    super(context, showDialog);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // Emits exactly one item, then completes the stream.
    subscriber.onNext(result);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // The failure carries only the status code, as the Throwable's message.
    subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }
}
