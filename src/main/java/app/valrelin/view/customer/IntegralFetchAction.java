package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import rx.Observable;
import rx.Subscriber;

class IntegralFetchAction implements Observable.OnSubscribe {
  final IntegralPresenter presenter;
  final int type;
  final int status;

  IntegralFetchAction(IntegralPresenter presenter, int type, int status) {
    this.presenter = presenter;
    this.type = type;
    this.status = status;
  }

  @Override
  public void call(Object subscriber) {
    fetchIntegral((Subscriber<? super IntegralBean>) subscriber);
  }

  public void fetchIntegral(Subscriber<? super IntegralBean> subscriber) {
    // Page index and size are read at subscription time, after any resetPage. type is the point
    // type passed in by the presenter.
    GuiderApi.getInstance().getCustomerPointDetailList(type, AppPrefs.getGuider().getGuiderId(), status, presenter.getIndexPage(), presenter.getPageSize(),
        new IntegralFetchCallback(this, presenter.mContext, subscriber));
  }
}
