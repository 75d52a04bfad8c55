package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

/**
 * Creates a label with the chosen customers. The three values go to submitAddCustomerToTag in the
 * order the presenter passes them: tag id ("0" for a new label), customer ids, tag name.
 */
class CustomerLabelAddFetcher implements rx.Observable.OnSubscribe {
    final CustomerLabelPresenter presenter;
    final String labelName;
    final String labelValue;
    final String customerIds;

    CustomerLabelAddFetcher(CustomerLabelPresenter presenter, String labelName, String labelValue, String customerIds) {
        this.presenter = presenter;
        this.labelName = labelName;
        this.labelValue = labelValue;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object subscriber) {
        GuiderApi.getInstance().submitAddCustomerToTag(labelName, labelValue, customerIds,
                new CustomerLabelRequestCallback(presenter.mContext, (rx.Subscriber) subscriber));
    }
}
