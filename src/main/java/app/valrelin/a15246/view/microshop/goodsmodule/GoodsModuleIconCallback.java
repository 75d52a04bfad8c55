/*
 * Turns the HTTP response of the module icon request into an Rx stream. A success is parsed from
 * JSON into a GoodsModuleIconListBean, emitted once, then the stream completes. Both error paths
 * end the subscriber with a Throwable. GoodsModuleIconOnSubscribe creates one for each
 * subscription.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsModuleIconCallback extends HttpCallback {

  final GoodsModuleIconOnSubscribe onSubscribe;

  final Subscriber subscriber;

  GoodsModuleIconCallback(GoodsModuleIconOnSubscribe iconOnSubscribe, Context context, Subscriber subscriber) {
    super(context);
    this.onSubscribe = iconOnSubscribe;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult response) throws Exception {
    GoodsModuleIconListBean iconListBean = JsonHelper.getInstance()
        .fromJson(response.getResult(), GoodsModuleIconListBean.class);
    // A single value followed by completion, so downstream treats this as a one-shot request.
    this.subscriber.onNext(iconListBean);
    this.subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // The status code becomes the error message as text: status 404 yields "404".
    this.subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }

  @Override
  public void onError(HttpResult response) {
    super.onError(response);
    this.subscriber.onError(new Throwable(response.getMessage()));
  }
}
