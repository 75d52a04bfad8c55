package app.valrelin.a15246.view.message;

import android.content.Context;

import com.sylarix.module.common.ApiResult;
import com.sylarix.module.common.ResultCallback;

import rx.Subscriber;

class RemindCallback extends ResultCallback {
  final RemindFetcher fetcher;

  final Subscriber subscriber;

  RemindCallback(RemindFetcher fetcher, Context context, Subscriber subscriber) {
    super(context);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  /**
   * The raw ApiResult is emitted so RemindSubscriber can read its Message value.
   */
  @Override public void onResult(ApiResult rootResult) throws Exception {
    subscriber.onNext(rootResult);
    subscriber.onCompleted();
  }

  @Override public void onError(int responseCode) {
  }

  /**
   * Base handling runs before the server message is forwarded as the error.
   */
  @Override public void onError(ApiResult rootResult) {
    super.onError(rootResult);
    subscriber.onError(new Throwable(rootResult.getMessage()));
  }
}
