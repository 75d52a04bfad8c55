/*
 * Handles one loaded page of records. It advances the presenter's page first and then passes the
 * page and the refresh flag to the view. Any error only shows the view's load error state, and the
 * page counter is left unchanged.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class DetailRecordSubscriber extends RequestSubscriber<DetailRecordBean> {
    final DetailRecordPresenter presenter;
    final boolean refresh;

    DetailRecordSubscriber(DetailRecordPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(DetailRecordBean detailRecordBean) {
        onRecordsLoaded(detailRecordBean);
    }

    public void onRecordsLoaded(DetailRecordBean detailRecordBean) {
        presenter.addPage();
        presenter.getView().showRecords(refresh, detailRecordBean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showLoadError();
    }
}
