/*
 * Starts the customer detail request when an Observable built from it is subscribed. It reads
 * customerId and context from the activity at that moment, so each subscription sends a fresh
 * request.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoDetailBean;

import rx.Observable;
import rx.Subscriber;

class CustomerDetailLoadTask implements Observable.OnSubscribe {

    final CustomerInfoDetailActivity activity;

    CustomerDetailLoadTask(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        fetchCustomerDetail((Subscriber) o);
    }

    public void fetchCustomerDetail(Subscriber<? super CustomerInfoDetailBean> subscriber) {
        // The subscriber goes into the callback, which emits the parsed bean or an error.
        GuiderApi.getInstance().getGuiderCustomerInfo(activity.customerId, new CustomerDetailLoadCallback(this, activity.context, subscriber));
    }
}
