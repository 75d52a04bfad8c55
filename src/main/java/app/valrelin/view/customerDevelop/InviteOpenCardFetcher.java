/*
 * Observable source for open-card invitation records. Each subscription requests the presenter's
 * current page index and size, with the loading flag set to true, and lets InviteOpenCardCallback
 * feed the subscriber.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;

import rx.Observable;
import rx.Subscriber;

class InviteOpenCardFetcher implements Observable.OnSubscribe<InviteOpenCardBean> {
    final InviteOpenCardPresenter presenter;

    InviteOpenCardFetcher(InviteOpenCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final Subscriber<? super InviteOpenCardBean> subscriber) {
        GuiderApi.getInstance().getGuiderInviteOpenCardRecordList(presenter.getIndexPage(), presenter.getPageSize(), new InviteOpenCardCallback(this, presenter.mContext, true, subscriber));
    }
}
