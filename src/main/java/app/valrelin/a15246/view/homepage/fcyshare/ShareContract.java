/*
 * Declares the View2 callbacks the share presenter's subscribers report to.
 * MiniAppConfigSubscriber calls showMiniAppConfig or showMiniAppConfigError, and
 * ShareResultSubscriber calls showShareResult or showShareResultError.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

public interface ShareContract {

    interface View2 extends MvpView {

        void showMiniAppConfig(WechatMiniAppConfigInfo miniAppConfig);

        void showShareResult(HttpResult result);

        void showMiniAppConfigError(String error);

        void showShareResultError(String error);

        void showWarning(String warning);

        void showLoadError(String error);
    }

}
