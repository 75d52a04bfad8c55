/*
 * Reports the outcome of WithdrawNewPresenter.submitWithdraw. onResult calls onSubmitSucceed
 * without reading the reply, and an HttpResult error runs the base handling before
 * showSubmitFailed receives its message.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class WithdrawNewSubmitCallback extends HttpCallback {
  final WithdrawNewPresenter presenter;

  WithdrawNewSubmitCallback(WithdrawNewPresenter presenter, Context context,
      boolean showLoading, boolean showErrorTips) {
    super(context, showLoading, showErrorTips);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    presenter.getView().onSubmitSucceed();
  }

  @Override
  public void onError(int errorCode) {
  }

  @Override
  public void onError(HttpResult result) {
    super.onError(result);
    presenter.getView().showSubmitFailed(result.getMessage());
  }
}
