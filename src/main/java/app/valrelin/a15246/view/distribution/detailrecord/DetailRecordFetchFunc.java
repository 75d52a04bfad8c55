package app.valrelin.a15246.view.distribution.detailrecord;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable source for one page of commission records. The page index and size are read from the
 * presenter when subscribed, not when constructed.
 */
class DetailRecordFetchFunc implements Observable.OnSubscribe {
    final DetailRecordPresenter presenter;
    final String typeId;
    final String startDate;
    final String endDate;
    final int filterType;
    final int sortOrder;

    DetailRecordFetchFunc(DetailRecordPresenter presenter, String typeId, String startDate, String endDate, int filterType, int sortOrder) {
        this.presenter = presenter;
        this.typeId = typeId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.filterType = filterType;
        this.sortOrder = sortOrder;
    }

    @Override
    public void call(Object o) {
        fetchRecords((Subscriber<? super DetailRecordBean>) o);
    }

    public void fetchRecords(Subscriber<? super DetailRecordBean> subscriber) {
        GuiderApi.getInstance().getUpdateGuiderCommissionList(presenter.getIndexPage(), presenter.getPageSize(), "0", typeId, startDate, endDate, filterType, sortOrder, new DetailRecordCallback(this, presenter.mContext, subscriber));
    }

}
