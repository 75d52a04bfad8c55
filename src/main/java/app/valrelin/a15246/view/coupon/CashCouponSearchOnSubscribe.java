package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

class CashCouponSearchOnSubscribe implements Observable.OnSubscribe {

    final CashCouponPresenter presenter;
    /**
     * Receives keyWord from searchCashCoupons; it goes out as the first request argument.
     */
    final String couponId;
    final int couponCategory;

    CashCouponSearchOnSubscribe(CashCouponPresenter presenter, String couponId, int couponCategory) {
        this.presenter = presenter;
        this.couponId = couponId;
        this.couponCategory = couponCategory;
    }

    public void fetchSearchedCashCoupons(Subscriber<? super CashCouponListBean> subscriber) {
        // Page index and size are read at subscribe time, so a reset just before subscribing takes
        // effect. cachedGuider must be set.
        GuiderApi.getInstance().getCustomerCouponList(couponId, AppPrefs.cachedGuider.getGuiderId(), couponCategory, this.presenter.getIndexPage(), this.presenter.getPageSize(), new CashCouponSearchCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchSearchedCashCoupons((Subscriber) subscriber);
    }
}
