/*
 * Handles the reply to OrderListPresenter.loadOnlineAchievementDetail. A reply that reaches
 * onResult is parsed into an OrderBean for showOnlineAchievementDetail. An HttpResult error runs
 * the base handling before its message goes to showOnlineAchievementError.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class OrderFirstCallback extends HttpCallback {
  final OrderListPresenter presenter;

  OrderFirstCallback(OrderListPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // There is no isSuccess check, so any data that reaches onResult is parsed, and a parse
    // exception leaves through the throws clause.
    OrderBean bean = JsonHelper.getInstance().parse(result.getData(), OrderBean.class);
    presenter.getView().showOnlineAchievementDetail(bean);
  }

  @Override
  public void onError(int errorCode) {
  }

  @Override
  public void onError(HttpResult result) {
    super.onError(result);
    presenter.getView().showOnlineAchievementError(result.getMessage());
  }
}
