/*
 * Adapts the callback of the settings save into Rx. Success emits only the result's message string
 * and completes. A bad response code or a server error ends the stream with that code or message.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SendMessageCallback extends HttpCallback {
  final SendMessageAction action;

  final Subscriber subscriber;

  SendMessageCallback(SendMessageAction action, Context context, Subscriber subscriber) {
    super(context);
    this.action = action;
    this.subscriber = subscriber;
  }

  @Override public void onResult(HttpResult rootResult) throws Exception {
    // SysMessageStatusSubscriber casts this value to String.
    subscriber.onNext(rootResult.getMessage());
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
