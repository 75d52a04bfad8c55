/*
 * Deferred request for one page of a given customer's coupons held by the current guider.
 * Subscribing calls getCustomerCouponList with the customer id, guider id, type and the
 * presenter's current page index and size, and CashCouponSearchCallback relays the reply.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

class CashCouponSearchOnSubscribe implements Observable.OnSubscribe {

    final CashCouponPresenter presenter;
    /**
     * Receives customerId from searchCashCoupons; it goes out as the first request argument.
     */
    final String customerId;
    final int type;

    CashCouponSearchOnSubscribe(CashCouponPresenter presenter, String customerId, int type) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.type = type;
    }

    public void fetchSearchedCashCoupons(Subscriber<? super CashCouponListBean> subscriber) {
        // The page index is read when the Observable is subscribed, after any resetPage done in
        // searchCashCoupons.
        GuiderApi.getInstance().getCustomerCouponList(customerId, AppPrefs.cachedGuider.getGuiderId(), type, this.presenter.getIndexPage(), this.presenter.getPageSize(), new CashCouponSearchCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchSearchedCashCoupons((Subscriber) subscriber);
    }
}
