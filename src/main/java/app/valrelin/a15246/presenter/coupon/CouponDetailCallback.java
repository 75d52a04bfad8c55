/*
 * Bridges the guider coupon-detail HTTP response, requested by CouponDetailOnSubscribe, onto the
 * Rx subscriber of the coupon Observable. Every overridden path ends the stream: onResult with
 * onNext and then onCompleted, and both onError overloads with onError.
 */
package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

/**
 * Turns API callbacks into Rx signals. On success it emits one parsed CouponDetailBean and then
 * completes. An HttpResult error becomes onError carrying the server message.
 */
class CouponDetailCallback extends HttpCallback {
    final CouponDetailOnSubscribe owner;
    final Subscriber subscriber;

    CouponDetailCallback(CouponDetailOnSubscribe owner,
                         Context context,
                         boolean showLoading,
                         boolean showError,
                         Subscriber subscriber) {
        super(context, showLoading, showError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        // result.getData() is fully parsed before anything is emitted, so CouponDetailSubscriber
        // always receives a complete bean.
        CouponDetailBean couponDetailResult = JsonHelper.getInstance().fromJson(result.getData(), CouponDetailBean.class);
        subscriber.onNext(couponDetailResult);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // A bare status code becomes a readable message. For example, 404 gives "HTTP status 404".
        subscriber.onError(new Throwable("HTTP status " + statusCode));
    }

    @Override
    public void onError(HttpResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }

}
