/*
 * View callbacks for the invited-customer screen: a loaded page together with whether it came from
 * a refresh, or a load error.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface InvitationCustomerContract {

    interface View2 extends MvpView {

        void showInvitationList(boolean isRefresh,MyInvitationCustomerListBean invitationListBean);

        void showLoadError();
    }
}
