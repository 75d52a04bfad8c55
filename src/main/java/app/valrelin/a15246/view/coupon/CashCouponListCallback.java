/*
 * Turns the HTTP reply for one page of a guider's cash coupons into an Rx emission. Success
 * advances the presenter's page counter, parses the data into a CashCouponListBean, emits it and
 * completes; failure emits an error.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CashCouponListCallback extends HttpCallback {
    final CashCouponListOnSubscribe source;
    final Subscriber subscriber;

    CashCouponListCallback(CashCouponListOnSubscribe source, Context context, Subscriber subscriber) {
        super(context);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // The page is advanced before parsing, so a parse exception still leaves the counter moved
        // on.
        this.source.presenter.addPage();
        this.subscriber.onNext(JsonHelper.getInstance().fromJson(response.getData(), CashCouponListBean.class));
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is not passed on; the subscriber gets an empty Throwable.
        this.subscriber.onError(new Throwable());
    }
}
