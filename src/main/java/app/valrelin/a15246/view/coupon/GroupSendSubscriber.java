/*
 * Shows a success tip when the group message send emits a result and a failure tip on error, both
 * through the presenter's context; the emitted string itself is not shown.
 */
package app.valrelin.a15246.view.coupon;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GroupSendSubscriber extends RequestSubscriber {
    final CashCouponPresenter presenter;

    GroupSendSubscriber(CashCouponPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    public void showSendSuccess(String result) {
        ToastUtil.showTip(this.presenter.mContext, "群发送成功!");
    }

    @Override
    public void _onNext(Object result) {
        showSendSuccess((String) result);
    }

    @Override
    public void _onError(Throwable e) {
        ToastUtil.showTip(this.presenter.mContext, "群发送失败!");
    }
}
