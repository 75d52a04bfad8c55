package app.valrelin.a15246.view.distribution.detailrecord;

import app.valrelin.a15246.api.GuiderApi;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable source for the commission type list. The guider id is passed as given, and each
 * subscription starts a new request.
 */
class CommissionTypeFetchFunc implements Observable.OnSubscribe {
    final DetailRecordPresenter presenter;
    final String guiderId;

    CommissionTypeFetchFunc(DetailRecordPresenter presenter, String guiderId) {
        this.presenter = presenter;
        this.guiderId = guiderId;
    }

    @Override
    public void call(Object o) {
        fetchTypes((Subscriber<? super List<CommissionTypeBean.CommissionType>>) o);
    }

    public void fetchTypes(Subscriber<? super List<CommissionTypeBean.CommissionType>> subscriber) {
        GuiderApi.getInstance().getGuiderCommissionTypeList(guiderId, new CommissionTypeCallback(this, presenter.mContext, subscriber));
    }

}
