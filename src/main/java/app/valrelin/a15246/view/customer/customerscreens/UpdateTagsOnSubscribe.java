/*
 * Sends submitAddCustomerToTag on each subscription with the values given at construction, routing
 * the reply through an UpdateTagsCallback to the subscriber.
 * CustomerListPresenter.updateCustomerTags builds this object and subscribes once, and
 * LabelSaveSubscriber then reports success to the view.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the tag update. Fields go to submitAddCustomerToTag in the order tagId, customerIds,
 * tagName, as stored here.
 */
class UpdateTagsOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String tagId;
    final String customerIds;
    final String tagName;

    UpdateTagsOnSubscribe(CustomerListPresenter presenter, String tagId, String customerIds, String tagName) {
        this.presenter = presenter;
        this.tagId = tagId;
        this.customerIds = customerIds;
        this.tagName = tagName;
    }

    @Override
    public void call(Object o) {
        subscribeUpdateTags((Subscriber) o);
    }

    public void subscribeUpdateTags(Subscriber<? super HttpResult> subscriber) {
        // Nothing is read from AppPrefs or from the presenter's paging here; only the presenter's
        // context is used, for the callback.
        GuiderApi.getInstance().submitAddCustomerToTag(this.tagId, this.customerIds, this.tagName, new UpdateTagsCallback(this, this.presenter.mContext, true, subscriber));
    }
}
