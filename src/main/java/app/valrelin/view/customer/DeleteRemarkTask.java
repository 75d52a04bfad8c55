/*
 * Sends the delete request for one remark when an Observable built from it is subscribed. The
 * customer and remark ids are fixed at construction, and the presenter supplies the context for
 * the callback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class DeleteRemarkTask implements Observable.OnSubscribe {

    final RemarkPresenter presenter;
    final String          customerId;
    final String          remarkId;

    DeleteRemarkTask(RemarkPresenter remarkPresenter, String customerId, String remarkId) {
        this.presenter = remarkPresenter;
        this.customerId = customerId;
        this.remarkId = remarkId;
    }

    @Override
    public void call(Object o) {
        subscribeDelete((Subscriber) o);
    }

    public void subscribeDelete(Subscriber<? super String> subscriber) {
        // customerId is already a String, so appending "" keeps its text, except that null becomes
        // "null".
        GuiderApi.getInstance()
            .deleteCustomerRemark(customerId + "", remarkId, (HttpCallback) new DeleteRemarkCallback(this, presenter.mContext, subscriber));
    }
}
