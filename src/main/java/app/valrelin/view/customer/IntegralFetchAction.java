package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import rx.Observable;
import rx.Subscriber;

class IntegralFetchAction implements Observable.OnSubscribe {
  final IntegralPresenter presenter;
  final int customerId;
  final int pointType;

  IntegralFetchAction(IntegralPresenter presenter, int customerId, int pointType) {
    this.presenter = presenter;
    this.customerId = customerId;
    this.pointType = pointType;
  }

  @Override
  public void call(Object subscriber) {
    fetchIntegral((Subscriber<? super IntegralBean>) subscriber);
  }

  public void fetchIntegral(Subscriber<? super IntegralBean> subscriber) {
    // Page index and size are read at subscription time, after any resetPage. customerId is the
    // customer id passed in by the presenter.
    GuiderApi.getInstance().getCustomerPointDetailList(customerId, AppPrefs.getGuider().getGuiderId(), pointType, presenter.getIndexPage(), presenter.getPageSize(),
        new IntegralFetchCallback(this, presenter.mContext, subscriber));
  }
}
