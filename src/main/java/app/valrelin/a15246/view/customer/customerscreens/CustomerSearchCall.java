/*
 * An Rx OnSubscribe that sends a request when subscribed. The request asks GuiderApi to delete the
 * shop tag with the current guider's id and the stored tag id, and hands the subscriber to a
 * CustomerSearchCallback that relays the HTTP result or status code. Nothing is sent until
 * something subscribes, and each subscription sends a new request.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

/**
 * 按标签 id 删除导购标签的订阅源
 */
class CustomerSearchCall implements rx.Observable.OnSubscribe<com.sylarix.module.http.HttpResult> {
    final CustomerLabelPresenter presenter;
    final String shopTagId;

    CustomerSearchCall(CustomerLabelPresenter presenter, String shopTagId) {
        this.presenter = presenter;
        this.shopTagId = shopTagId;
    }

    @Override
    public void call(rx.Subscriber<? super com.sylarix.module.http.HttpResult> subscriber) {
        requestDelete(subscriber);
    }

    public void requestDelete(final rx.Subscriber<? super com.sylarix.module.http.HttpResult> subscriber){
        GuiderApi.getInstance().deleteGuiderTag(AppPrefs.getGuider().getGuiderId(), shopTagId,
                new CustomerSearchCallback(this, presenter.mContext, true, subscriber));
    }
}
