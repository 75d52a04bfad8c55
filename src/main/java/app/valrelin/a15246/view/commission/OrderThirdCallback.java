/*
 * Handles the reply to OrderListPresenter.loadOfflineCommissionDetail. Data reaching onResult
 * becomes an OrderBean for showOfflineCommissionDetail. An HttpResult error runs the base onError
 * first, then passes its message to showOfflineCommissionError.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class OrderThirdCallback extends HttpCallback {
  final OrderListPresenter presenter;

  OrderThirdCallback(OrderListPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // The result is parsed without an isSuccess check, and a parse exception propagates through
    // the throws clause.
    OrderBean bean = JsonHelper.getInstance().parse(result.getData(), OrderBean.class);
    presenter.getView().showOfflineCommissionDetail(bean);
  }

  @Override
  public void onError(int errorCode) {
  }

  @Override
  public void onError(HttpResult result) {
    super.onError(result);
    presenter.getView().showOfflineCommissionError(result.getMessage());
  }
}
