/*
 * Turns the HTTP callback for a performance request into Rx events. A result is parsed from JSON
 * into the fragment's performanceBean, emitted, and then completed. Any error code becomes a
 * single onError.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class PerformanceCallback extends HttpCallback {
  final Subscriber subscriber;
  final PerformanceOnSubscribe parent;

  PerformanceCallback(PerformanceOnSubscribe parent, Context mContext, Subscriber subscriber) {
    super(mContext);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) {
    // The bean is stored on the fragment before onNext, so the field is already set when the
    // subscriber runs.
    parent.fragment.performanceBean = JsonHelper.getInstance().fromJson(result.getData(), PerformanceAndCommissionBean.class);
    subscriber.onNext(parent.fragment.performanceBean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int code) {
    subscriber.onError(new Throwable());
  }
}
