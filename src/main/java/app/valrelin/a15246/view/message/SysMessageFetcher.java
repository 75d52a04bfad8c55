/*
 * Loads the guider's current business message reminder settings when subscribed, sending the
 * guider id as a string. The response goes to a SysMessageCallback, which emits the parsed
 * MySysmessageInfoBean.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.MySysmessageInfoBean;

import rx.Observable;
import rx.Subscriber;

class SysMessageFetcher implements Observable.OnSubscribe {
    final SysMessagePresenter presenter;

    SysMessageFetcher(SysMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public void fetchSysMessages(Subscriber<? super MySysmessageInfoBean> subscriber) {
        GuiderApi.getInstance().getBusinessMsgTips(String.valueOf(AppPrefs.getGuider().getGuiderId()), new SysMessageCallback(this, presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchSysMessages((Subscriber<? super MySysmessageInfoBean>) subscriber);
    }
}
