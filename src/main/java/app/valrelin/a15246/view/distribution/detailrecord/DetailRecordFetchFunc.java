/*
 * Observable source for one page of commission records. It captures the filter values when it is
 * built. On each subscription it requests the presenter's current page index and page size with
 * those filters, and a DetailRecordCallback bound to the subscriber receives the response.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class DetailRecordFetchFunc implements Observable.OnSubscribe {
    final DetailRecordPresenter presenter;
    final String yearIndex;
    final String dateIndex;
    final String commissionType;
    final int commissionSource;
    final int calcType;

    DetailRecordFetchFunc(DetailRecordPresenter presenter, String yearIndex, String dateIndex, String commissionType, int commissionSource, int calcType) {
        this.presenter = presenter;
        this.yearIndex = yearIndex;
        this.dateIndex = dateIndex;
        this.commissionType = commissionType;
        this.commissionSource = commissionSource;
        this.calcType = calcType;
    }

    @Override
    public void call(Object o) {
        fetchRecords((Subscriber<? super DetailRecordBean>) o);
    }

    public void fetchRecords(Subscriber<? super DetailRecordBean> subscriber) {
        // The page index is read at request time, so a reset or advance done before subscription
        // takes effect. The third argument is always the literal "0".
        GuiderApi.getInstance().getUpdateGuiderCommissionList(presenter.getIndexPage(), presenter.getPageSize(), "0", yearIndex, dateIndex, commissionType, commissionSource, calcType, new DetailRecordCallback(this, presenter.mContext, subscriber));
    }

}
