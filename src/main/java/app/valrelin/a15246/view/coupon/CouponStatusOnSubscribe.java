/*
 * Deferred request that changes one coupon's status for the current guider. Subscribing calls
 * sendGuiderCoupon with the guider id, the fixed value "0", the coupon id and the status, and
 * CouponStatusCallback relays the string result.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class CouponStatusOnSubscribe implements Observable.OnSubscribe {
    final CashCouponPresenter presenter;
    final String couponId;
    final int status;

    CouponStatusOnSubscribe(CashCouponPresenter presenter, String couponId, int status) {
        this.presenter = presenter;
        this.couponId = couponId;
        this.status = status;
    }

    public void fetchCouponStatus(Subscriber<? super String> subscriber) {
        GuiderApi.getInstance().sendGuiderCoupon(AppPrefs.cachedGuider.getGuiderId(), "0", this.couponId, this.status, new CouponStatusCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchCouponStatus((Subscriber) subscriber);
    }
}
