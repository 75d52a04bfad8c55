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
        this.submitOfflinePush(((Subscriber) subscriber));
    }

    public void submitOfflinePush(Subscriber subscriber) {
        // This calls the offline-push endpoint. The customer id is
        // passed as a string and is not parsed here.
        GuiderApi.getInstance().submitPushIMMsgInCustomerOffline(this.customerId, new CustomerDetailCallback(this, this.presenter.mContext, subscriber));
    }
}
