/*
 * View callbacks for the open-card record screen: a loaded page with its refresh flag, or a load
 * error.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface InviteOpenCardContract {

    interface View2 extends MvpView {

        void showOpenCardList(boolean isRefresh, InviteOpenCardBean inviteOpenCardBean);

        void showLoadError();
    }
}
