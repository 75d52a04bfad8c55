/*
 * Relays the store list reply to the Rx subscriber: success parses the data as
 * SubbranchInfoListBean, emits it and completes; failure emits an empty Throwable, which
 * StoreListSubscriber answers by ending the refresh.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class StoreListCallback extends HttpCallback {
    final StoreListOnSubscribe source;
    final Subscriber subscriber;

    StoreListCallback(StoreListOnSubscribe source, Context context, Subscriber subscriber) {
        super(context);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // No page counter is advanced here, since the request carries no paging values.
        this.subscriber.onNext(JsonHelper.getInstance().fromJson(response.getData(), SubbranchInfoListBean.class));
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
