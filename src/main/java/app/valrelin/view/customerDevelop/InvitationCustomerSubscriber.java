/*
 * Delivers the outcome of one invited-customer request to the presenter's view. A parsed page
 * arrives with the refresh flag fixed at construction; any error becomes showLoadError.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class InvitationCustomerSubscriber extends RequestSubscriber<MyInvitationCustomerListBean> {
    final InvitationCustomerPresenter presenter;
    final boolean isRefresh;

    InvitationCustomerSubscriber(InvitationCustomerPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        isRefresh = refresh;
    }

    @Override
    public void _onNext(MyInvitationCustomerListBean invitationListBean) {
        // The view is read from the presenter at delivery time, not taken from the one given to
        // the constructor.
        presenter.getView().showInvitationList(isRefresh,invitationListBean);
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showLoadError();
    }
}
