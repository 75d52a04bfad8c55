/*
 * Bridges the HTTP callback of the nickname update into Rx. A result is emitted and the stream
 * completed, while a status-code failure or an error result becomes onError carrying a message.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class SaveNicknameCallback extends HttpCallback {
  final SaveNicknameOnSubscribe owner;
  final Subscriber subscriber;

  SaveNicknameCallback(final SaveNicknameOnSubscribe owner, final Context baseContext, final Subscriber subscriber) {
    super(baseContext);
    this.owner = owner;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult jsonBean) {
    subscriber.onNext(jsonBean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // The status code becomes the Throwable's message, so 500 arrives at onSaveFailed as "500".
    subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }

  @Override
  public void onError(HttpResult jsonBean) {
    // The base class handles the error result first, then its message is passed on as the failure
    // text.
    super.onError(jsonBean);
    subscriber.onError(new Throwable(jsonBean.getMessage()));
  }
}
