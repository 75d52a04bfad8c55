/*
 * Delivers the commission info requested by WithdrawMethodPresenter.loadWithdrawMethod to the view
 * as a parsed WithdrawCommissionInfoBean.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class WithdrawMethodCommissionCallback extends HttpCallback {
  final WithdrawMethodPresenter presenter;

  WithdrawMethodCommissionCallback(WithdrawMethodPresenter presenter,
      Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // A reply that is not isSuccess makes no view call, and onError(int) makes none either, so the
    // screen keeps its previous state.
    if (result.isSuccess()) {
      WithdrawCommissionInfoBean bean = JsonHelper.getInstance().parse(result.getData(), WithdrawCommissionInfoBean.class);
      presenter.getView().showCommissionInfo(bean);
    }
  }

  @Override
  public void onError(int errorCode) {
  }
}
