/*
 * Bridges the customer detail HTTP callback into an Rx Subscriber. On success the result goes on
 * to the subscriber and the stream completes. Both error paths end the stream with a Throwable
 * whose text comes from the status code or from the server message.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerInfoCallback extends HttpCallback {
  final CustomerInfoFetcher fetcher;

  final Subscriber subscriber;

  CustomerInfoCallback(CustomerInfoFetcher fetcher, Context context, boolean showDialog,
      boolean showToast, Subscriber subscriber) {
    super(context, showDialog, showToast);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  /**
   * The whole HttpResult is emitted unparsed; CustomerInfoSubscriber reads the fields and handles
   * parse errors.
   */
  @Override public void onResult(HttpResult rootResult) throws Exception {
    subscriber.onNext(rootResult);
    subscriber.onCompleted();
  }

  @Override public void onError(int responseCode) {
    // For a 500 response the message reads "HTTP error 500".
    subscriber.onError(new Throwable("HTTP error " + responseCode));
  }

  @Override public void onError(HttpResult rootResult) {
    super.onError(rootResult);
    subscriber.onError(new Throwable(rootResult.getMessage()));
  }
}
