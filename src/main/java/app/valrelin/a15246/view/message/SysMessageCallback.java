/*
 * Adapts the reminder settings HTTP callback into Rx. On success JsonHelper parses the result
 * payload into a MySysmessageInfoBean, which is emitted once before the stream completes. Failures
 * end the stream with the response code as text or with the server message.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.message.MySysmessageInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SysMessageCallback extends HttpCallback {
  final SysMessageFetcher fetcher;

  final Subscriber subscriber;

  SysMessageCallback(SysMessageFetcher fetcher, Context context, Subscriber subscriber) {
    super(context);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  @Override public void onResult(HttpResult rootResult) throws Exception {
    MySysmessageInfoBean result = JsonHelper.getInstance().fromJson(rootResult.getResult(), MySysmessageInfoBean.class);
    subscriber.onNext(result);
    subscriber.onCompleted();
  }

  @Override public void onError(int responseCode) {
    subscriber.onError(new Throwable(String.valueOf(responseCode)));
  }

  @Override public void onError(HttpResult rootResult) {
    // The base onError runs first, then the subscriber is failed with the server message.
    super.onError(rootResult);
    subscriber.onError(new Throwable(rootResult.getMessage()));
  }
}
