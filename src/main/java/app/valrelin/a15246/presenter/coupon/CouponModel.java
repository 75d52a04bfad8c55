package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import rx.Observable;

/**
 * Wraps the callback-based GuiderApi calls in Observables. Every subscription sends a new request.
 */
public class CouponModel implements CouponContract.CouponDataSource {

    @Override
    public Observable<CouponDetailBean> loadCoupon(Context context, int couponId, String code) {
        return Observable.create(new CouponDetailOnSubscribe(this, couponId, code, context));
    }

    // guiderId is not passed on; the cached guider's id is used instead
    @Override
    public Observable<CouponDetailBean> loadCouponDiscount(Context context, String customerId, String guiderId, String goodId, double closeAmount, double goodPrice) {
        // Arguments map by position: customerId fills couponId, goodId fills code, closeAmount
        // fills price, goodPrice fills discount.
        return Observable.create(new CouponDiscountOnSubscribe(this, customerId, goodId, closeAmount, goodPrice, context));
    }

}
