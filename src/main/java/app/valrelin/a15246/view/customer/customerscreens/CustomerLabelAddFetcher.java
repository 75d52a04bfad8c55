/*
 * Starts the request that adds customers to a label when the Observable is subscribed, wiring the
 * subscriber into a CustomerLabelRequestCallback that emits the reply and completes.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

/**
 * Creates a label with the chosen customers. The three values go to submitAddCustomerToTag in the
 * order the presenter passes them: tag id ("0" for a new label), customer ids, tag name.
 */
class CustomerLabelAddFetcher implements rx.Observable.OnSubscribe {
    final CustomerLabelPresenter presenter;
    final String tagId;
    final String customerIds;
    final String labelName;

    CustomerLabelAddFetcher(CustomerLabelPresenter presenter, String tagId, String customerIds, String labelName) {
        this.presenter = presenter;
        this.tagId = tagId;
        this.customerIds = customerIds;
        this.labelName = labelName;
    }

    @Override
    public void call(Object subscriber) {
        // The request is sent only at subscription, once per subscriber; the presenter's mContext
        // goes to the callback, which drives the subscriber.
        GuiderApi.getInstance().submitAddCustomerToTag(tagId, customerIds, labelName,
                new CustomerLabelRequestCallback(presenter.mContext, (rx.Subscriber) subscriber));
    }
}
