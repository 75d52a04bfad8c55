/*
 * On each subscription, requests one page of a group's customers through
 * getCustomerListWithGroupId. It sends the guider id from AppPrefs together with the group id and
 * the presenter's page index and size. The reply is routed through a LoadCustomersCallback.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class LoadCustomersOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String groupId;

    LoadCustomersOnSubscribe(CustomerListPresenter presenter, String groupId) {
        this.presenter = presenter;
        this.groupId = groupId;
    }

    @Override
    public void call(Object o) {
        subscribeLoadCustomers((Subscriber) o);
    }

    public void subscribeLoadCustomers(Subscriber<? super FcyCustomerListBean> subscriber) {
        // The guider id and page are read at subscribe time, so a refresh's resetPage in
        // loadGroupCustomers has already been applied.
        GuiderApi.getInstance().getCustomerListWithGroupId(AppPrefs.getGuider().getGuiderId(), this.groupId, this.presenter.getIndexPage(), this.presenter.getPageSize(), new LoadCustomersCallback(this, this.presenter.mContext, true, subscriber));
    }
}
