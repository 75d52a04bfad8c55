package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.utils.json.JsonAnalysis;
import com.sylarix.module.common.HttpResult;
import com.sylarix.module.common.StandardCallback;

import rx.Subscriber;

class CustomerTagRequestCallback extends StandardCallback {
  final CustomerTagRequestAction parent;
  final Subscriber subscriber;

  CustomerTagRequestCallback(CustomerTagRequestAction parent, Context context, Subscriber subscriber) {
    super(context);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // If fromJson throws, neither onNext nor onCompleted runs here.
    NewCustomerTagBean bean = JsonAnalysis.getInstance().fromJson(result.getData(), NewCustomerTagBean.class);
    subscriber.onNext(bean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int status) {
    // The status code is dropped, so the subscriber gets a bare Throwable.
    subscriber.onError(new Throwable());
  }
}
