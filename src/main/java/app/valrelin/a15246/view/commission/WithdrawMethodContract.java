/*
 * Declares the single view call of the withdraw method screen, which receives the commission info
 * parsed by WithdrawMethodCommissionCallback.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface WithdrawMethodContract {

  interface WithdrawMethodView extends MvpView {
    void showCommissionInfo(WithdrawCommissionInfoBean commissionInfoBean);
  }
}
