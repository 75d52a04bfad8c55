/*
 * Connects an HTTP callback to an Rx subscriber. A result emits its content and then completes.
 * Either error form ends the stream with a Throwable whose message is the numeric result code as
 * text or the error result's content.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ShareUrlResultCallback extends HttpCallback {
  final ShareUrlOnSubscribe owner;
  final Subscriber subscriber;

  ShareUrlResultCallback(ShareUrlOnSubscribe owner, Context context, boolean
          showLoading, Subscriber subscriber) {
    super(context, showLoading);
    this.owner = owner;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult baseResult) throws Exception {
    // onNext must come before onCompleted, because Rx subscribers ignore emissions after
    // completion.
    subscriber.onNext(baseResult.getContent());
    subscriber.onCompleted();
  }

  @Override
  public void onError(int resultCode) {
    subscriber.onError(new Throwable(String.valueOf(resultCode)));
  }

  @Override
  public void onError(HttpResult errorParam) {
    // The base class handles the error result first, and only then is the stream ended.
    super.onError(errorParam);
    subscriber.onError(new Throwable(errorParam.getContent()));
  }
}
