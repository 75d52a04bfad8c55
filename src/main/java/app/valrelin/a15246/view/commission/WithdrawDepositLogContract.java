/*
 * Declares the withdrawal log screen's view. showDepositLog receives a page plus whether it came
 * from a refresh, and showLoadFailed reports a failed request.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class WithdrawDepositLogContract {
    interface WithdrawDepositLogView extends MvpView {
        void showDepositLog(boolean fromRefresh, WithdrawDepositLogBean withdrawDepositLogBean);

        void showLoadFailed();
    }
}
