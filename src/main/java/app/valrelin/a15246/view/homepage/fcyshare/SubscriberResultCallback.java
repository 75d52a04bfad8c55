/*
 * Bridges an HTTP request started from ShareInfoOnSubscribe to the Rx subscriber it serves, using
 * the HttpCallback constructor that takes only a context. Failures end the stream with a
 * Throwable.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * Adapts a HttpCallback to an Rx subscriber. Success emits the whole HttpResult and then
 * completes.
 */
class SubscriberResultCallback extends HttpCallback {
  final ShareInfoOnSubscribe presenter;
  final Subscriber subscriber;

  SubscriberResultCallback(ShareInfoOnSubscribe presenter, Context context,
                           Subscriber subscriber) {
    super(context);
    this.presenter = presenter;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult baseResult) {
    subscriber.onNext(baseResult);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int resultCode) {
    // The numeric code becomes the Throwable's message as text, for example 500 becomes the string
    // 500.
    subscriber.onError(new Throwable(String.valueOf(resultCode)));
  }

  @Override
  public void onError(HttpResult errorParam) {
    // The base class handles the error result first, and the subscriber then gets the result's
    // content as the error message.
    super.onError(errorParam);
    subscriber.onError(new Throwable(errorParam.getContent()));
  }
}
