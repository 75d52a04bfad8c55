/*
 * Handles results of the customer coupon search: each emitted page goes to the view's
 * appendVouchers with the refresh flag the search was started with, and an error only hides the
 * loading indicator.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CashCouponMoreSubscriber extends RequestSubscriber {
    final CashCouponPresenter presenter;
    final boolean refresh;

    CashCouponMoreSubscriber(CashCouponPresenter presenter, BaseView mView, boolean refresh) {
        super(mView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public void appendCashCoupons(CashCouponListBean couponListBean) {
        this.presenter.getView().appendVouchers(this.refresh, couponListBean);
    }

    @Override
    public void _onNext(Object couponListBean) {
        appendCashCoupons((CashCouponListBean) couponListBean);
    }

    @Override
    public void _onError(Throwable e) {
        this.presenter.getView().hideLoading();
    }
}
