/*
 * Adapts the guider message list HTTP callback into Rx. On success JsonHelper parses the result
 * payload into a GuiderMsgListRequest, which is emitted once before the stream completes. On
 * failure the subscriber gets a Throwable carrying either the numeric response code as text or the
 * server message.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.message.GuiderMsgListRequest;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class GuiderMessageListCallback extends HttpCallback {
  final GuiderMessageListFetcher fetcher;

  final Subscriber subscriber;

  GuiderMessageListCallback(GuiderMessageListFetcher fetcher, Context context, boolean showDialog,
      boolean showToast, Subscriber subscriber) {
    super(context, showDialog, showToast);
    this.fetcher = fetcher;
    this.subscriber = subscriber;
  }

  @Override public void onResult(HttpResult rootResult) throws Exception {
    // If parsing throws, the exception leaves onResult before onNext, so nothing is emitted from
    // here.
    GuiderMsgListRequest result =
        JsonHelper.getInstance().fromJson(rootResult.getResult(), GuiderMsgListRequest.class);
    subscriber.onNext(result);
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
