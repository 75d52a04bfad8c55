/*
 * Connects the HTTP callback for the by-type list to an Rx subscriber. A successful response is
 * parsed into one list bean, emitted, and the stream is completed.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class TypeCallback extends HttpCallback {
  final TypeAction parent;
  final Subscriber subscriber;

   TypeCallback(TypeAction parent,Context context, boolean showDialog, Subscriber subscriber) {
    super(context, showDialog);
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // The raw result string is turned into the list bean by JsonHelper; a parse failure stops the
    // emission.
    FcyCustomerListBean bean = JsonHelper.getInstance().fromJson(result.getResult(), FcyCustomerListBean.class);
    subscriber.onNext(bean);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // Errors carry the HTTP status code as their message; a 403, for example, becomes a Throwable
    // with the message "403".
    subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }
}
