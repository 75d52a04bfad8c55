/*
 * Turns the HTTP response of the shop-goods request into an Rx stream. A success is parsed from
 * JSON into a MyShopBean, emitted once, then the stream completes. Both error paths end the
 * subscriber with a Throwable. ShopGoodsOnSubscribe creates one for each subscription.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class ShopGoodsCallback extends HttpCallback {

  final ShopGoodsOnSubscribe onSubscribe;

  final Subscriber subscriber;

  ShopGoodsCallback(ShopGoodsOnSubscribe shopGoodsOnSubscribe, Context context, Subscriber subscriber) {
    super(context);
    this.onSubscribe = shopGoodsOnSubscribe;
    this.subscriber = subscriber;
  }

  @Override
  public void onResult(HttpResult response) throws Exception {
    MyShopBean shopBean = JsonHelper.getInstance().fromJson(response.getResult(), MyShopBean.class);
    // One page is emitted and the stream completes, so each subscription yields at most one page.
    this.subscriber.onNext(shopBean);
    this.subscriber.onCompleted();
  }

  @Override
  public void onError(int statusCode) {
    // The status code becomes the error text, for example "500"; GoodsSelectShopGoodsSubscriber
    // shows that text as a toast.
    this.subscriber.onError(new Throwable(String.valueOf(statusCode)));
  }

  @Override
  public void onError(HttpResult response) {
    super.onError(response);
    this.subscriber.onError(new Throwable(response.getMessage()));
  }
}
