/*
 * Handles the customer-coupon stream for CouponDetailPresenter. On success it dismisses the
 * loading indicator and shows the coupon; on failure it dismisses the indicator and shows the
 * error message.
 */
package app.valrelin.a15246.presenter.coupon;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CouponDiscountSubscriber extends RequestSubscriber {

    final CouponDetailPresenter presenter;

    CouponDiscountSubscriber(final CouponDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The cast holds because CouponDiscountCallback emits only CouponDetailBean values.
        showCouponDetail((CouponDetailBean) o);
    }

    public void showCouponDetail(CouponDetailBean queryCouponDetailResult) {
        presenter.getView().dismissRequestLoading();
        presenter.getView().showCouponDetail(queryCouponDetailResult);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().dismissRequestLoading();
        // The message is either the server's HttpResult message or "HTTP status <code>" from
        // CouponDiscountCallback.
        presenter.getView().showError(e.getMessage());
    }

}
