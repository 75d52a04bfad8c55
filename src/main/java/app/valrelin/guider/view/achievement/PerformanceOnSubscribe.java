package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription starts a new API request for the given guider; the callback forwards its result
 * to the subscriber.
 */
class PerformanceOnSubscribe implements Observable.OnSubscribe<PerformanceAndCommissionBean> {
  final MyPerformanceFragment fragment;
  final int guiderId;

  PerformanceOnSubscribe(MyPerformanceFragment fragment, int guiderId) {
    this.fragment = fragment;
    this.guiderId = guiderId;
  }

  @Override
  public void call(Subscriber<? super PerformanceAndCommissionBean> subscriber) {
    GuiderApi.getInstance().getNewGuiderArchiveInfo(guiderId, new PerformanceCallback(this, fragment.mContext, subscriber));
  }
}
