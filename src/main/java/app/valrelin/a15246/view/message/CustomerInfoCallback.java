package app.valrelin.a15246.view.message;

import android.content.Context;

import com.sylarix.module.common.ApiResult;
import com.sylarix.module.common.ResultCallback;

import rx.Subscriber;

class CustomerInfoCallback extends ResultCallback {
  final CustomerInfoFetcher fetcher;

  final Subscriber subscriber;

  CustomerInfoCallback(CustomerInfoFetcher fetcher, Context context, boolean showDialog,
      boolean showToast, Subscriber subscriber) {
    super(context, showDialog, showToast);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  /**
   * The whole ApiResult is emitted unparsed; CustomerInfoSubscriber reads the fields and handles
   * parse errors.
   */
  @Override public void onResult(ApiResult rootResult) throws Exception {
    subscriber.onNext(rootResult);
    subscriber.onCompleted();
  }

  @Override public void onError(int responseCode) {
  }

  /**
   * Base handling runs first, then the server message is forwarded as the error.
   */
  @Override public void onError(ApiResult rootResult) {
    super.onError(rootResult);
    subscriber.onError(new Throwable(rootResult.getMessage()));
  }
}
