package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * code and extra are the target status and group from markCustomer, and are passed back unchanged.
 */
class MarkSubscriber extends RequestSubscriber {

  final CustomerLossPresenter presenter;
  final int code;
  final int extra;

   MarkSubscriber(CustomerLossPresenter presenter,BaseView mView, int code, int extra) {
    super(mView);
    this.presenter = presenter;
    this.code = code;
    this.extra = extra;
  }

  @Override
  public void _onNext(Object t) {
    onMarked((HttpResult) t);
  }

  /**
   * A failed mark does not reach showMarkResult.
   */
  @Override
  public void _onError(Throwable throwable) {

  }

  public void onMarked(HttpResult result) {
    presenter.getView().showMarkResult(code, extra);
  }
}
