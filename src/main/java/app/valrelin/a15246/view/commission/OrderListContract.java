/*
 * Declares the view side of the order detail screen as four detail/error pairs. OrderFirstCallback
 * to OrderFourthCallback each call one pair, with a parsed OrderBean on success or the server
 * message on failure.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class OrderListContract {
  interface OrderListView extends MvpView {
    void showOnlineAchievementDetail(OrderBean orderBean);

    void showOnlineAchievementError(String message);

    void showOnlineCommissionDetail(OrderBean orderBean);

    void showOnlineCommissionError(String message);

    void showOfflineCommissionDetail(OrderBean orderBean);

    void showOfflineCommissionError(String message);

    void showOfflineOrderDetail(OrderBean orderBean);

    void showOfflineOrderError(String message);
  }
}
