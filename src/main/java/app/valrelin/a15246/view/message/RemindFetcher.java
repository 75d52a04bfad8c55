/*
 * Sends the delete request for one remind when subscribed, with the guider id and the record id as
 * strings. The reply reaches the subscriber through a RemindCallback.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class RemindFetcher implements Observable.OnSubscribe {
    final GuiderMessagePresenter presenter;

    final GuiderMessageRemindBean remindBean;

    RemindFetcher(GuiderMessagePresenter presenter, GuiderMessageRemindBean remindBean) {
        this.presenter = presenter;
        this.remindBean = remindBean;
    }

    public void requestDelete(Subscriber<? super HttpResult> subscriber) {
        // A null bean sends "0". Otherwise the record id goes through NumberUtils.toInt and is
        // sent back as text, so "42" is sent as "42".
        GuiderApi.getInstance()
                .submitDeleteMessage("" + AppPrefs.cachedGuider.getGuiderId(), remindBean == null ? "0" : ("" + NumberUtils.toInt(remindBean.getRecordId())),
                        new RemindCallback(this, presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        requestDelete((Subscriber<? super HttpResult>) subscriber);
    }

}
