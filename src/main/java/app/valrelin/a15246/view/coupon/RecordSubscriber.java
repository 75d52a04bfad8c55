/*
 * Receives the result of one record request and hands it, or the failure, to the presenter's view.
 * The reload flag is fixed when the subscriber is created.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.VouchersRecordListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class RecordSubscriber extends RequestSubscriber {

    final IssueRecordPresenter presenter;
    /**
     * The reload flag from loadRecords is passed unchanged to the view with the loaded records.
     */
    final boolean reload;

    RecordSubscriber(IssueRecordPresenter presenter, BaseView view, boolean reload) {
        super(view);
        this.presenter = presenter;
        this.reload = reload;
    }

    @Override
    public void _onNext(Object o) {
        // The raw item is cast to the record-list type, so the upstream must emit only
        // VouchersRecordListBean values.
        VouchersRecordListBean result = (VouchersRecordListBean) o;
        deliverRecords(result);
    }

    public void deliverRecords(VouchersRecordListBean recordListBean) {
        presenter.getView().onRecordsLoaded(reload, recordListBean);
    }

    @Override
    public void _onError(Throwable e) {
        // Any error is reported to the view without the exception itself.
        presenter.getView().onLoadFailed();
    }
}
