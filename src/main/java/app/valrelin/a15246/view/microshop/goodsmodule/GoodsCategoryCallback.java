/*
 * Turns the HTTP response of the category request into an Rx stream. A success is parsed from JSON
 * into a GoodsCategoryBean and emitted once, then the stream completes. Either error path ends the
 * subscriber with a Throwable. GoodsCategoryOnSubscribe builds one of these for each subscription
 * and hands it to the API call.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsCategoryCallback extends HttpCallback {

  final GoodsCategoryOnSubscribe onSubscribe;

  final Subscriber subscriber;

  GoodsCategoryCallback(GoodsCategoryOnSubscribe categoryOnSubscribe, Context context, Subscriber subscriber) {
    super(context);
    this.onSubscribe = categoryOnSubscribe;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult response) throws Exception {
    GoodsCategoryBean categoryBean = JsonHelper.getInstance()
        .fromJson(response.getResult(), GoodsCategoryBean.class);
    // Exactly one value is emitted before completion, so downstream sees a single-result request.
    this.subscriber.onNext(categoryBean);
    this.subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // The numeric status becomes the Throwable's message: status 500 gives the message "500".
    this.subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }

  @Override
  public void onError(HttpResult response) {
    super.onError(response);
    this.subscriber.onError(new Throwable(response.getMessage()));
  }
}
