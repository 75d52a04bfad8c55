/*
 * Sends the delGoupCustomer request each time the Observable is subscribed, passing the stored
 * group id and customer ids. The reply goes through an AddCustomersCallback to that subscriber.
 * CustomerListPresenter.removeCustomersFromGroup builds this object and subscribes to it once.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Issues the group removal when subscribed. The guider id is read from AppPrefs at that moment, not
 * at construction.
 */
class AddCustomersOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String groupId;
    final String customerIds;

    AddCustomersOnSubscribe(CustomerListPresenter presenter, String groupId, String customerIds) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object o) {
        // The untyped OnSubscribe hands over a raw Subscriber, which is cast here without a check.
        subscribeRemoveFromGroup((Subscriber) o);
    }

    public void subscribeRemoveFromGroup(Subscriber<? super HttpResult> subscriber) {
        // The presenter's context and a true isShowHttpErrorCode flag go to the HttpCallback base,
        // the same pair every OnSubscribe in this package passes.
        GuiderApi.getInstance().delGoupCustomer(AppPrefs.getGuider().getGuiderId(), this.groupId, this.customerIds, (HttpCallback) new AddCustomersCallback(this, this.presenter.mContext, true, subscriber));
    }
}
