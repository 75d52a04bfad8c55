package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import com.sylarix.androidframe.utils.json.JsonAnalysis;
import com.sylarix.module.common.ApiResult;
import com.sylarix.module.common.StandardCallback;

import rx.Subscriber;

/**
 * Turns API callbacks into Rx signals. On success it emits one parsed CouponDetailBean and then
 * completes. An ApiResult error becomes onError carrying the server message.
 */
class CouponDetailCallback extends StandardCallback {
    final CouponDetailOnSubscribe owner;
    final Subscriber subscriber;

    CouponDetailCallback(CouponDetailOnSubscribe owner,
                         Context context,
                         boolean cancellable,
                         boolean showError,
                         Subscriber subscriber) {
        super(context, cancellable, showError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(ApiResult result) {
        // The raw response data is parsed into CouponDetailBean before it is emitted.
        CouponDetailBean couponDetailResult = JsonAnalysis.getInstance().fromJson(result.getData(), CouponDetailBean.class);
        subscriber.onNext(couponDetailResult);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {

    }

    @Override
    public void onError(ApiResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }

}
