/*
 * Delivers a loaded coupon page to the presenter's view through showVouchers, passing along the
 * refresh flag the load was started with; on error it only hides the loading indicator.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CashCouponListSubscriber extends RequestSubscriber {
    final CashCouponPresenter presenter;
    final boolean refresh;

    CashCouponListSubscriber(CashCouponPresenter presenter, BaseView mView, boolean refresh) {
        super(mView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public void showCashCoupons(CashCouponListBean cashCouponListBean) {
        this.presenter.getView().showVouchers(this.refresh, cashCouponListBean);
    }

    @Override
    public void _onNext(Object cashCouponListBean) {
        showCashCoupons((CashCouponListBean) cashCouponListBean);
    }

    @Override
    public void _onError(Throwable e) {
        this.presenter.getView().hideLoading();
    }
}
