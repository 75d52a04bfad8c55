/*
 * Delivers point-list results to the presenter's current view, along with the refresh flag fixed
 * when the load started. Any error only asks the view to show its load-error state.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class IntegralSubscriber extends RequestSubscriber {
  final IntegralPresenter presenter;
  final boolean refresh;

  IntegralSubscriber(IntegralPresenter presenter, BaseView view, boolean refresh) {
    super(view);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void _onNext(Object result) {
    handleIntegral((IntegralBean) result);
  }

  public void handleIntegral(IntegralBean result) {
    presenter.getView().showIntegral(refresh, result);
  }

  @Override
  public void _onError(Throwable throwable) {
    presenter.getView().showLoadError();
  }
}
