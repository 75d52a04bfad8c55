/*
 * Declares the view side of the promotion tab contract. These are the callbacks a presenter uses
 * to push a notice, a message, the share home data with a refresh flag, a chosen share item with
 * its guider, and the mini-app configuration to the screen.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface PromotionTabContract {

    interface View2 extends MvpView {

        void showNotice(final String notice);

        void showMessage(final String message);

        void showShareHome(boolean isRefresh, ShareMainHomeBean bean);

        void showChooseShare(GuiderItemBean guider, ShareMainHomeBean.ChooseShareBean chooseShare);

        void showMiniAppConfig(WechatMiniAppConfigInfo info);
    }
}
