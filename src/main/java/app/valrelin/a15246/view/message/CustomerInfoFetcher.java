/*
 * Runs the customer detail request when an Observable built from it is subscribed. call hands the
 * subscriber to fetchCustomerInfo, which sends the cached guider id and this customer id. The
 * CustomerInfoCallback it passes feeds the reply back to that subscriber.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoFetcher implements Observable.OnSubscribe {
    final GuiderMessagePresenter presenter;

    final String customerId;

    CustomerInfoFetcher(GuiderMessagePresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    /**
     * Dialog and toast are off; the raw HttpResult is emitted for the subscriber to read.
     */
    public void fetchCustomerInfo(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderCustomerDetailInfo(AppPrefs.cachedGuider.getGuiderId(), customerId, new CustomerInfoCallback(this, presenter.mContext, false, false, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        // The raw OnSubscribe receives an Object, so this cast is unchecked.
        fetchCustomerInfo((Subscriber<? super HttpResult>) subscriber);
    }

}
