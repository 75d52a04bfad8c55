/*
 * Sends a label rename when the Observable is subscribed, through CustomerLabelRequestCallback.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

/**
 * Renames the label with the given id.
 */
class CustomerLabelUpdateFetcher implements rx.Observable.OnSubscribe {
    final CustomerLabelPresenter presenter;
    final String labelName;
    final String labelId;

    CustomerLabelUpdateFetcher(CustomerLabelPresenter presenter, String labelName, String labelId) {
        this.presenter = presenter;
        this.labelName = labelName;
        this.labelId = labelId;
    }

    @Override
    public void call(Object subscriber) {
        // The guider id is read from AppPrefs at subscription time; the arguments go as name then
        // id, the reverse of the add call's id first.
        GuiderApi.getInstance().submitGuiderTag(AppPrefs.getGuider().getGuiderId(), labelName, labelId,
                new CustomerLabelRequestCallback(presenter.mContext, (rx.Subscriber) subscriber));
    }
}
