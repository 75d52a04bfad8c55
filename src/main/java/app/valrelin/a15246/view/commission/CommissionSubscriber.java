/*
 * Receives the commission bean emitted by the request and passes it to the presenter's view
 * through showPerformance. _onError adds no handling of its own, so only a successful result
 * reaches the view.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CommissionSubscriber extends RequestSubscriber<PerformanceAndCommissionBean> {
    final CommissionPresenter presenter;

    CommissionSubscriber(CommissionPresenter commissionPresenter, BaseView view) {
        super(view);
        this.presenter = commissionPresenter;
    }

    @Override
    public void _onError(Throwable throwable) {
    }

    @Override
    public void _onNext(PerformanceAndCommissionBean bean) {
        showPerformance(bean);
    }

    public void showPerformance(PerformanceAndCommissionBean bean) {
        // Looks up the view from the presenter when the result arrives, rather than keeping the
        // BaseView given to the constructor.
        this.presenter.getView().showPerformance(bean);
    }
}
