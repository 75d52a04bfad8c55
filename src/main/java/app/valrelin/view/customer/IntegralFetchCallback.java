/*
 * Turns the point-list HTTP callback into Rx events. The data is parsed into IntegralBean, emitted
 * once, and the stream completes; an HTTP error becomes a bare Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class IntegralFetchCallback extends HttpCallback {
  final IntegralFetchAction parent;
  final Subscriber subscriber;

  IntegralFetchCallback(IntegralFetchAction parent, Context context, Subscriber subscriber) {
    super(context);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // The page advances on each successful response, before parsing, so the next load-more request
    // asks for the following page.
    parent.presenter.addPage();
    IntegralBean integral = JsonHelper.getInstance().fromJson(result.getData(), IntegralBean.class);
    subscriber.onNext(integral);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int status) {
    subscriber.onError(new Throwable());
  }
}
