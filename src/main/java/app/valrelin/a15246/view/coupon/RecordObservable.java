/*
 * Wraps the issued-coupon record request as an Rx OnSubscribe. Each subscription makes one API
 * call, and a callback carries the result to the subscriber.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.VouchersRecordListBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class RecordObservable implements Observable.OnSubscribe {

    final IssueRecordPresenter presenter;

    RecordObservable(IssueRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        subscribeRecords((Subscriber) o);
    }

    public void subscribeRecords(Subscriber<? super VouchersRecordListBean> subscriber) {
        // The page index and page size are read at subscribe time, so they reflect any reset made
        // just before. The request is made for the cached guider's id.
        GuiderApi.getInstance().getSendCouponRecordList(AppPrefs.cachedGuider.getGuiderId(),
                presenter.getIndexPage(),
                presenter.getPageSize(),
                (HttpCallback) new VouchersRecordCallback(this, presenter.mContext, subscriber));
    }
}
