package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the group removal when subscribed, and each subscription repeats the request.
 */
class RemoveCustomersOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String groupId;
    final String customerIds;

    RemoveCustomersOnSubscribe(CustomerListPresenter presenter, String groupId, String customerIds) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object o) {
        subscribeRemoveCustomers((Subscriber) o);
    }

    /**
     * The callback uses the presenter's context; true is the show-HTTP-error-code flag.
     */
    public void subscribeRemoveCustomers(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().submitDeleteTagCustomer(this.groupId, this.customerIds, new RemoveCustomersCallback(this, this.presenter.mContext, true, subscriber));
    }
}
