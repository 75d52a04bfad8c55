/*
 * Delivers the commission info from WithdrawNewPresenter.loadWithdrawInfo to
 * WithdrawNewView.showCommissionInfo, with the base callback's loading display turned on by the
 * presenter.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class WithdrawNewCommissionCallback extends HttpCallback {
  final WithdrawNewPresenter presenter;

  WithdrawNewCommissionCallback(WithdrawNewPresenter presenter,
      Context context, boolean showLoading) {
    super(context, showLoading);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // Only a reply marked isSuccess reaches the view; otherwise, and on onError(int), the screen
    // is left as it was.
    if (result.isSuccess()) {
      WithdrawCommissionInfoBean bean = JsonHelper.getInstance().parse(result.getData(), WithdrawCommissionInfoBean.class);
      presenter.getView().showCommissionInfo(bean);
    }
  }

  @Override
  public void onError(int errorCode) {
  }
}
