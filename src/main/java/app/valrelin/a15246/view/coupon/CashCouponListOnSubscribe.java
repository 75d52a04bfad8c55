/*
 * Deferred request for one page of the current guider's coupons. When the Observable is
 * subscribed, call issues getGuiderCouponList with the type, coupon id and the presenter's current
 * page index and size, and CashCouponListCallback feeds the reply back to that subscriber.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

class CashCouponListOnSubscribe implements Observable.OnSubscribe {
    final CashCouponPresenter presenter;
    final int type;
    final String couponId;

    CashCouponListOnSubscribe(CashCouponPresenter presenter, int type, String couponId) {
        this.presenter = presenter;
        this.type = type;
        this.couponId = couponId;
    }

    public void fetchCashCoupons(Subscriber<? super CashCouponListBean> subscriber) {
        // Page values are read at subscribe time, so a resetPage done just before subscribing
        // takes effect; the guider id comes from the cached guider in AppPrefs.
        GuiderApi.getInstance().getGuiderCouponList(AppPrefs.cachedGuider.getGuiderId(), this.type, this.presenter.getIndexPage(), this.presenter.getPageSize(), this.couponId, new CashCouponListCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchCashCoupons((Subscriber) subscriber);
    }
}
