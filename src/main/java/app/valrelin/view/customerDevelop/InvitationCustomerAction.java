/*
 * Observable source for the invited-customer list. Each subscription sends one
 * getSpreadCustomerList request for the current guider at the presenter's current page index and
 * page size, and InvitationCustomerCallback pushes the parsed result into that same subscriber.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class InvitationCustomerAction implements Observable.OnSubscribe<MyInvitationCustomerListBean> {
    final InvitationCustomerPresenter presenter;

    InvitationCustomerAction(InvitationCustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final Subscriber<? super MyInvitationCustomerListBean> subscriber) {
        GuiderApi.getInstance()
                .getSpreadCustomerList(AppPrefs.getGuider().getGuiderId(), presenter.getIndexPage(), presenter.getPageSize(), new InvitationCustomerCallback(this, presenter.mContext, subscriber));
    }
}
