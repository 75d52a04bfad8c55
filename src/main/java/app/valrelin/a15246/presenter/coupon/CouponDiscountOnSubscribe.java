package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the customer coupon-detail request on subscribe. The result reaches the subscriber through
 * CouponDiscountCallback.
 */
class CouponDiscountOnSubscribe implements Observable.OnSubscribe<CouponDetailBean> {
    final CouponModel model;
    final String couponId;
    final String code;
    final double price;
    final double discount;
    final Context context;

    CouponDiscountOnSubscribe(final CouponModel model,
                              final String couponId,
                              final String code,
                              final double price,
                              final double discount,
                              final Context context) {
        this.model = model;
        this.couponId = couponId;
        this.code  = code;
        this.price = price;
        this.discount  = discount;
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super CouponDetailBean> subscriber) {
        loadCouponDiscount(subscriber);
    }

    public void loadCouponDiscount(Subscriber<? super CouponDetailBean> subscriber) {
        final CouponDiscountCallback callback = new CouponDiscountCallback(this, context, true, false, subscriber);
        // AppPrefs.cachedGuider is read at subscription time, so it must be set before
        // subscribing. Appending "" turns the guider id into a String.
        GuiderApi.getInstance().getCustomerCouponDetail(couponId, AppPrefs.cachedGuider.getGuiderId()+"", code, price, discount, callback);
    }

}
