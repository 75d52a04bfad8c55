/*
 * Shows 操作失败 through the presenter's context when the status request fails, and passes the string
 * result of a successful request to handleResult.
 */
package app.valrelin.a15246.view.coupon;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * Receives the outcome of a coupon status request started by changeCouponStatus.
 */
class OperationSubscriber extends RequestSubscriber {
    final CashCouponPresenter presenter;

    OperationSubscriber(CashCouponPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    public void handleResult(String result) {
        this.presenter.getView().showError();
    }

    @Override
    public void _onNext(Object result) {
        // The cast holds because CouponStatusCallback emits the reply's data string.
        handleResult((String) result);
    }

    @Override
    public void _onError(Throwable e) {
        ToastUtil.showToast(this.presenter.mContext, "操作失败");
    }
}
