/*
 * Turns the customer-group list HTTP callback into an Rx subscriber. A result advances the
 * presenter's page, is parsed into one CustomerGroupListBean and emitted, and then the stream
 * completes.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerGroupListCallback extends HttpCallback {
  final CustomerGroupListOnSubscribe onSubscribe;
  final Subscriber subscriber;

  CustomerGroupListCallback(CustomerGroupListOnSubscribe onSubscribe, Context context,
      Subscriber subscriber) {
    super(context);
    this.onSubscribe = onSubscribe;
    this.subscriber = subscriber;
  }

  @Override public void onResult(HttpResult result) throws Exception {
    // The page counter moves on before parsing, so a parse exception still leaves it advanced.
    onSubscribe.presenter.addPage();
    CustomerGroupListBean customerGroupListBean =
        JsonHelper.getInstance().fromJson(result.getData(), CustomerGroupListBean.class);
    subscriber.onNext(customerGroupListBean);
    subscriber.onCompleted();
  }

  @Override public void onError(int errorCode) {
    // The error code is not passed on; subscribers get only an empty Throwable.
    subscriber.onError(new Throwable());
  }
}
