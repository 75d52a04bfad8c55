/*
 * Handles the coupon-detail stream for CouponDetailPresenter. It dismisses the loading indicator
 * before it shows the coupon on the presenter's view.
 */
package app.valrelin.a15246.presenter.coupon;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CouponDetailSubscriber extends RequestSubscriber {

    final CouponDetailPresenter presenter;

    CouponDetailSubscriber(final CouponDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The cast holds because CouponDetailCallback emits only CouponDetailBean values.
        CouponDetailBean couponDetailBean = (CouponDetailBean) o;
        showCouponDetail(couponDetailBean);
    }

    public void showCouponDetail(CouponDetailBean queryCouponDetailResult) {
        presenter.getView().dismissRequestLoading();
        presenter.getView().showCouponDetail(queryCouponDetailResult);
    }

    @Override
    public void _onError(Throwable e) {
        // Failures only dismiss the indicator. The Throwable's message does not reach the view.
        presenter.getView().dismissRequestLoading();
    }

}
