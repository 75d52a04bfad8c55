/*
 * Relays the image upload's HTTP callback into Rx. onResult emits the response and completes. An
 * HttpResult error runs the base handling, then signals onError with the message. The int-code
 * onError is left empty.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class UploadCallback extends HttpCallback {
  final UploadOnSubscribe owner;

  final Subscriber subscriber;

  UploadCallback(UploadOnSubscribe owner, Context context, Subscriber subscriber) {
    super(context);
    this.owner = owner;
    this.subscriber = subscriber;
  }

  @Override
  public void onError(int code) {
  }

  @Override
  public void onResult(HttpResult responseModel) {
    subscriber.onNext(responseModel);
    subscriber.onCompleted();
  }

  @Override
  public void onError(HttpResult errorModel) {
    super.onError(errorModel);
    subscriber.onError(new Throwable(errorModel.getMessage()));
  }
}
