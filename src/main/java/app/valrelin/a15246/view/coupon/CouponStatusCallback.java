/*
 * Relays the reply to a coupon status change: success emits the raw data string and completes,
 * failure emits an empty Throwable. Unlike the list callbacks it does not touch the page counter.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CouponStatusCallback extends HttpCallback {
    final CouponStatusOnSubscribe source;
    final Subscriber subscriber;

    CouponStatusCallback(CouponStatusOnSubscribe source, Context context, Subscriber subscriber) {
        super(context);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        this.subscriber.onNext(response.getData());
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
