/*
 * Passes a parsed SendSMSRecordListBean to the presenter's view together with this subscriber's
 * refresh flag. On error it only calls onLoadComplete on the view, so no records are shown.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SmsRecordListSubscriber extends RequestSubscriber {
    /**
     * Fixed for one request and handed unchanged to showRecords.
     */
    final boolean refresh;
    final SendSmsRecordPresenter presenter;

    SmsRecordListSubscriber(SendSmsRecordPresenter sendSmsRecordPresenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = sendSmsRecordPresenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object o) {
        showRecords((SendSMSRecordListBean)o);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().onLoadComplete();
    }

    public void showRecords(SendSMSRecordListBean data) {
        presenter.getView().showRecords(refresh, data);
    }
}
