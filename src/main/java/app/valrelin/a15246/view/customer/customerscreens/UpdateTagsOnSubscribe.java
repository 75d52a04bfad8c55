package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the tag update. Fields go to submitAddCustomerToTag in the order groupId, tagId,
 * customerIds, as stored here.
 */
class UpdateTagsOnSubscribe implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String groupId;
    final String tagId;
    final String customerIds;

    UpdateTagsOnSubscribe(CustomerListPresenter presenter, String groupId, String tagId, String customerIds) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.tagId = tagId;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object o) {
        subscribeUpdateTags((Subscriber) o);
    }

    /**
     * Each subscription sends a fresh request with the stored ids.
     */
    public void subscribeUpdateTags(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().submitAddCustomerToTag(this.groupId, this.tagId, this.customerIds, new UpdateTagsCallback(this, this.presenter.mContext, true, subscriber));
    }
}
