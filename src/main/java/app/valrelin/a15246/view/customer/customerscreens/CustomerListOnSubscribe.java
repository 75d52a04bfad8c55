/*
 * On each subscription, requests one page of a tag's customers through getGuiderTagCustomerList
 * and hands the reply to a CustomerListCallback bound to the subscriber.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class CustomerListOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String tagId;

    CustomerListOnSubscribe(CustomerListPresenter presenter, String tagId) {
        this.presenter = presenter;
        this.tagId = tagId;
    }

    @Override
    public void call(Object o) {
        subscribeCustomerList((Subscriber) o);
    }

    public void subscribeCustomerList(Subscriber<? super FcyCustomerListBean> subscriber) {
        // The page index and size are read from the presenter here, at subscribe time, so a
        // refresh's resetPage in loadTagCustomers has already taken effect.
        GuiderApi.getInstance().getGuiderTagCustomerList(this.tagId, this.presenter.getIndexPage(), this.presenter.getPageSize(), new CustomerListCallback(this, this.presenter.mContext, true, subscriber));
    }
}
