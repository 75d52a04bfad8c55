/*
 * Requests one page of a customer's remarks when an Observable built from it is subscribed. The
 * page index and size are read from the presenter at subscribe time, so they reflect any reset or
 * advance made before.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import rx.Observable;
import rx.Subscriber;

class RemarkLoadTask implements Observable.OnSubscribe {

    final RemarkPresenter presenter;
    final int              customerId;

    RemarkLoadTask(RemarkPresenter remarkPresenter, int customerId) {
        this.presenter = remarkPresenter;
        this.customerId = customerId;
    }

    @Override
    public void call(Object o) {
        fetchRemarks((Subscriber) o);
    }

    public void fetchRemarks(Subscriber<? super RemarkBean> subscriber) {
        // The callback receives this task so it can reach the presenter and advance the page after
        // a response.
        GuiderApi.getInstance()
            .getCustomerRemarkList(customerId, presenter.getIndexPage(), presenter.getPageSize(), new RemarkLoadCallback(this, presenter.mContext, subscriber));
    }
}
