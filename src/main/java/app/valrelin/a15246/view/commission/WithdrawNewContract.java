/*
 * Declares the view calls of the new withdraw screen: commission info from loadWithdrawInfo, tips
 * or tips failure from submitWechatWithdraw, and success or failure from submitWithdraw.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface WithdrawNewContract {
  interface WithdrawNewView extends MvpView {

    void showCommissionInfo(WithdrawCommissionInfoBean infoBean);

    void showTipsLoadFailed();

    void showSubmitTips(String submitTips, String commissionEnterTips);

    void showSubmitFailed(String message);

    void onSubmitSucceed();
  }
}
