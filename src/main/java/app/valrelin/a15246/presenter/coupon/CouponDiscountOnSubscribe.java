/*
 * Delays the customer coupon request until subscription. Each run of call builds a fresh
 * CouponDiscountCallback for that subscriber and sends customerId, the cached guider id, recordId
 * and the coordinates through GuiderApi.
 */
package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import rx.Observable;
import rx.Subscriber;

class CouponDiscountOnSubscribe implements Observable.OnSubscribe<CouponDetailBean> {
    final CouponModel model;
    final String customerId;
    final String recordId;
    /**
     * Longitude comes before latitude here and in the API call. Both are double, so swapped
     * arguments still compile.
     */
    final double longitude;
    final double latitude;
    final Context context;

    CouponDiscountOnSubscribe(final CouponModel model,
                              final String customerId,
                              final String recordId,
                              final double longitude,
                              final double latitude,
                              final Context context) {
        this.model = model;
        this.customerId = customerId;
        this.recordId  = recordId;
        this.longitude = longitude;
        this.latitude  = latitude;
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super CouponDetailBean> subscriber) {
        loadCustomerCoupon(subscriber);
    }

    public void loadCustomerCoupon(Subscriber<? super CouponDetailBean> subscriber) {
        final CouponDiscountCallback callback = new CouponDiscountCallback(this, context, true, false, subscriber);
        // The guider id is read from AppPrefs.cachedGuider at subscribe time and made a String by
        // concatenation, so 42 becomes "42". A null cachedGuider throws a NullPointerException.
        GuiderApi.getInstance().getCustomerCouponDetail(customerId, AppPrefs.cachedGuider.getGuiderId()+"", recordId, longitude, latitude, callback);
    }

}
