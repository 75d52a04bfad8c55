/*
 * Reports a successful mark to the view. The response body is never read, so any HttpResult that
 * reaches onNext counts as success.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * targetStatus and position come from markCustomer, and are passed back unchanged.
 */
class MarkSubscriber extends RequestSubscriber {

  final CustomerLossPresenter presenter;
  final int targetStatus;
  final int position;

   MarkSubscriber(CustomerLossPresenter presenter,BaseView mView, int targetStatus, int position) {
    super(mView);
    this.presenter = presenter;
    this.targetStatus = targetStatus;
    this.position = position;
  }

  @Override
  public void _onNext(Object t) {
    onMarked((HttpResult) t);
  }

  @Override
  public void _onError(Throwable throwable) {

  }

  /**
   * The status given to the view is the one that was requested, not a value read from the server.
   */
  public void onMarked(HttpResult result) {
    presenter.getView().showMarkResult(targetStatus, position);
  }
}
