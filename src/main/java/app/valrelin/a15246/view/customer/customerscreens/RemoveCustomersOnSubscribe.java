/*
 * Sends submitDeleteTagCustomer with the stored tag id and customer ids, routing the reply through
 * a RemoveCustomersCallback to the subscriber. CustomerListPresenter.removeCustomersFromTag
 * creates this object and subscribes to it once.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the tag removal when subscribed, and each subscription repeats the request.
 */
class RemoveCustomersOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String tagId;
    final String customerIds;

    RemoveCustomersOnSubscribe(CustomerListPresenter presenter, String tagId, String customerIds) {
        this.presenter = presenter;
        this.tagId = tagId;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object o) {
        subscribeRemoveCustomers((Subscriber) o);
    }

    public void subscribeRemoveCustomers(Subscriber<? super HttpResult> subscriber) {
        // Unlike the group removal, no guider id from AppPrefs is sent here, only the tag id and
        // the ids string.
        GuiderApi.getInstance().submitDeleteTagCustomer(this.tagId, this.customerIds, new RemoveCustomersCallback(this, this.presenter.mContext, true, subscriber));
    }
}
