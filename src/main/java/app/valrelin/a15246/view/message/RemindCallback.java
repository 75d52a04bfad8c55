/*
 * Turns the remind deletion HTTP callback into Rx events. Success emits the HttpResult once and
 * completes, and a bad response code fails with the code as the message. A server error runs the
 * base handling first, then fails with the server message.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class RemindCallback extends HttpCallback {
  final RemindFetcher fetcher;

  final Subscriber subscriber;

  RemindCallback(RemindFetcher fetcher, Context context, Subscriber subscriber) {
    super(context);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  /**
   * The raw HttpResult is emitted so RemindSubscriber can read its Message value.
   */
  @Override public void onResult(HttpResult rootResult) throws Exception {
    subscriber.onNext(rootResult);
    subscriber.onCompleted();
  }

  @Override public void onError(int responseCode) {
    subscriber.onError(new Throwable(String.valueOf(responseCode)));
  }

  @Override public void onError(HttpResult rootResult) {
    super.onError(rootResult);
    subscriber.onError(new Throwable(rootResult.getMessage()));
  }
}
