package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * Each of the four requests has its own success and error callbacks, so results from different
 * lists never mix.
 */
public class OrderListContract {
  interface OrderListView extends MvpView {
    void showFirstOrder(OrderBean orderBean);

    void showFirstError(String message);

    void showSecondOrder(OrderBean orderBean);

    void showSecondError(String message);

    void showThirdOrder(OrderBean orderBean);

    void showThirdError(String message);

    void showFourthOrder(OrderBean orderBean);

    void showFourthError(String message);
  }
}
