/*
 * Adapts an HTTP callback to an Rx subscriber for the related-items statistics request. A
 * successful result's data string goes to the subscriber, followed by completion. Both error paths
 * stop the activity's loading indicator, and an error carrying a result also shows its message as
 * a toast.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LiveShowRelevanceCallback extends HttpCallback {
  final LiveShowRelevanceOnSubscribe onSubscribe;
  final Subscriber<? super String> callback;

  LiveShowRelevanceCallback(LiveShowRelevanceOnSubscribe onSubscribe, Context context, boolean isShowLoading,
      boolean isCancelable, Subscriber<? super String> callback) {
    super(context, isShowLoading, isCancelable);
    this.onSubscribe = onSubscribe;
    this.callback = callback;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // onNext runs before onCompleted so the data string is delivered before the stream ends.
    callback.onNext(result.getData());
    callback.onCompleted();
  }

  @Override
  public void onError(int code) {
    onSubscribe.activity.stopLoading();
  }

  @Override
  public void onError(HttpResult result) {
    onSubscribe.activity.stopLoading();
    ErrorInfo errorBean = new ErrorInfo();
    errorBean.setCode(2);
    errorBean.setMessage(result.getMessage());
    onSubscribe.activity.showToast(result.getMessage());
  }

}
