package app.valrelin.a15246.sdk.rongyun.activity;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class CustomerDetailFetcher implements Observable.OnSubscribe {
    final ConversationPresenter presenter;
    final String customerId;

    CustomerDetailFetcher(ConversationPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    public void call(Object subscriber) {
        this.fetchCustomerDetail(((Subscriber) subscriber));
    }

    public void fetchCustomerDetail(Subscriber subscriber) {
        // This calls the offline-push endpoint, whatever the method name says. The customer id is
        // passed as a string and is not parsed here.
        GuiderApi.getInstance().submitPushIMMsgInCustomerOffline(this.customerId, new CustomerDetailCallback(this, this.presenter.mContext, subscriber));
    }
}
