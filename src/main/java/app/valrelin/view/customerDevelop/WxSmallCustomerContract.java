/*
 * Contract for the WxSmall customer view. The view receives either a loaded WxSmallRequest or an
 * error message, each tagged with whether the load was a refresh.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.WxSmallRequest;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface WxSmallCustomerContract {
    interface WxSmallCustomerView extends MvpView {

        void showRequest(boolean refresh, WxSmallRequest data);

        void showErrorMessage(boolean refresh, String msg);
    }
}
