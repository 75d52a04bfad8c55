/*
 * Supplies the coupon Observables for CouponDetailPresenter. Each method only wraps its arguments
 * in a new OnSubscribe. No request is sent until the returned Observable is subscribed, and each
 * subscription sends its own request.
 */
package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import rx.Observable;

public class CouponModel implements CouponContract.CouponDataSource {

    @Override
    public Observable<CouponDetailBean> loadCoupon(Context context, int guiderId, String recordId) {
        return Observable.create(new CouponDetailOnSubscribe(this, guiderId, recordId, context));
    }

    // guiderId is not passed on; the cached guider's id is used instead
    @Override
    public Observable<CouponDetailBean> loadCustomerCoupon(Context context, String customerId, String guiderId, String recordId, double longitude, double latitude) {
        return Observable.create(new CouponDiscountOnSubscribe(this, customerId, recordId, longitude, latitude, context));
    }

}
