/*
 * Wraps the customer-info request as an Observable source: each subscription issues one
 * getCustomerInfo call, and that call's callback relays the response to the subscribing
 * Subscriber.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class CustomerFetcher implements Observable.OnSubscribe {
    final ConversationPresenter presenter;
    final String customerId;

    CustomerFetcher(ConversationPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    public void call(Object subscriber) {
        this.fetchCustomer(((Subscriber) subscriber));
    }

    public void fetchCustomer(Subscriber subscriber) {
        // customerId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; the guider id is read from AppPrefs.cachedGuider at subscribe
        // time, so it must be set by then.
        GuiderApi.getInstance().getCustomerInfo(Integer.valueOf(this.customerId).intValue(), new CustomerFetchCallback(this, this.presenter.mContext, subscriber), Integer.toString(AppPrefs.cachedGuider.getGuiderId()));
    }
}
