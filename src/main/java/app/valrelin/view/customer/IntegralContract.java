/*
 * MVP contract whose view receives loaded point data, together with the refresh flag of that load,
 * or a load error.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface IntegralContract {
  interface IntegralView extends MvpView {
    void showIntegral(boolean refresh, IntegralBean integralBean);

    void showLoadError();
  }
}
