/*
 * Bridges the HTTP callback to an Rx subscriber. A successful result is parsed into a
 * GuiderPrivilegeHomeBean and emitted once, followed by completion, and both error paths become
 * onError carrying a message.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.content.Context;

import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class LevelResponseCallback extends HttpCallback {

  final LevelRequestOnSubscribe parent;
  final Subscriber subscriber;

  LevelResponseCallback(LevelRequestOnSubscribe parent, Context context, Subscriber subscriber) {
    super(context);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult response) {
    GuiderPrivilegeHomeBean bean = new JsonBuilder().create().fromJson(response.getData(), GuiderPrivilegeHomeBean.class);
    subscriber.onNext(bean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(HttpResult response) {
    subscriber.onError(new Throwable(response.getMessage()));
  }

  @Override
  public void onError(int error) {
    // Only a numeric code is available on this path, so it becomes the message text; for example,
    // code 500 becomes "500".
    subscriber.onError(new Throwable(String.valueOf(error)));
  }
}
