/*
 * Bridges an HTTP response into an Rx subscriber. On success it calls addPage on the owning
 * presenter, parses the data as a record list, and emits it once before completing; on failure it
 * reports an error.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.VouchersRecordListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class VouchersRecordCallback extends HttpCallback {

  final RecordObservable observable;
  final Subscriber subscriber;

  VouchersRecordCallback(RecordObservable observable, Context context, Subscriber subscriber) {
    super(context);
    this.observable = observable;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    observable.presenter.addPage();
    VouchersRecordListBean bean = JsonHelper.getInstance().fromJson(result.getData(), VouchersRecordListBean.class);
    subscriber.onNext(bean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int code) {
    // The HTTP code is dropped, and the subscriber gets a bare Throwable with no message.
    subscriber.onError(new Throwable());
  }
}
