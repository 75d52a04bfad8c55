/*
 * Handles the answer to submitWechatWithdraw by reading the submitTips and commissionEnterTips
 * values and passing both to showSubmitTips. A failure reported through onError(int) calls
 * showTipsLoadFailed instead.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class WithdrawNewTipsCallback extends HttpCallback {
  final WithdrawNewPresenter presenter;

  WithdrawNewTipsCallback(WithdrawNewPresenter presenter, Context context,
      boolean showLoading) {
    super(context, showLoading);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    String submitTips = result.getString("submitTips");
    String commissionEnterTips = result.getString("commissionEnterTips");

    presenter.getView().showSubmitTips(submitTips, commissionEnterTips);
  }

  @Override
  public void onError(int errorCode) {
    presenter.getView().showTipsLoadFailed();
  }
}
