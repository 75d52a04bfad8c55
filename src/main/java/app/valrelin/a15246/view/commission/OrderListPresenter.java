package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpCallback;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView> {

  public OrderListPresenter(Context context) {
    super(context);
  }

  @Override
  public void destroy() {

  }

  /**
   * Paged by pageIndex and pageSize. Each list has its own endpoint and callback.
   */
  public void loadFirstOrders(int pageIndex, int pageSize, String orderType) {
    GuiderApi.getInstance().getGuiderOnlineArchievementDetail(pageIndex, pageSize, orderType,
        new OrderFirstCallback(this, mContext));
  }

  public void loadSecondOrders(int pageIndex, int pageSize, String orderType) {
    GuiderApi.getInstance()
        .getGuiderCommissionDetail(pageIndex, pageSize, orderType, new OrderSecondCallback(this, mContext));
  }

  public void loadThirdOrders(int pageIndex, int pageSize, String orderType) {
    GuiderApi.getInstance().getGuiderOutlineCommissionDetail(pageIndex, pageSize, orderType,
        new OrderThirdCallback(this, mContext));
  }

  /**
   * Sends an order number and an action. The reply is delivered through showFourthOrder or
   * showFourthError.
   */
  public void requestOrderAction(String userOrderNo, String action) {
    GuiderApi.getInstance().getGuiderOutlineOrderDetail(userOrderNo, action,
        (HttpCallback) new OrderFourthCallback(this, mContext));
  }
}
