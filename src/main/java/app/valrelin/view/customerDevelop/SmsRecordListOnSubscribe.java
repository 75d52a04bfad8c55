/*
 * Observable source that, on each subscription, requests one page of SMS send records for the
 * current guider. It uses the presenter's page size and index and hands the reply to the
 * subscriber through SmsRecordListCallback.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordListBean;

import rx.Observable;
import rx.Subscriber;

class SmsRecordListOnSubscribe implements Observable.OnSubscribe {
    final SendSmsRecordPresenter presenter;

    SmsRecordListOnSubscribe(SendSmsRecordPresenter sendSmsRecordPresenter) {
        this.presenter = sendSmsRecordPresenter;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe passes the subscriber as Object, so it is cast back here.
        fetchRecords((Subscriber)o);
    }

    public void fetchRecords(final Subscriber<? super SendSMSRecordListBean> subscriber) {
        // The page index is read at subscription time, so any reset must happen before subscribe.
        GuiderApi.getInstance().getSendSmsRecordList(
            AppPrefs.getGuider().getGuiderId(), presenter.getPageSize(), presenter.getIndexPage(),
            new SmsRecordListCallback(this, presenter.mContext, subscriber));
    }
}
