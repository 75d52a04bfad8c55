/*
 * Starts the profile request each time the observable is subscribed. call casts the raw
 * subscriber, and subscribeInfo asks GuiderApi for the cached guider's private info with a
 * LoadInfoCallback that feeds results and errors into that subscriber. The presenter supplies the
 * callback's context.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class LoadInfoOnSubscribe implements Observable.OnSubscribe {
  final StationEditPresenter presenter;

  LoadInfoOnSubscribe(StationEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object subscriber) {
    this.subscribeInfo((Subscriber<? super HttpResult>) subscriber);
  }

  /**
   * Reads AppPrefs.cachedGuider when subscribed, so it must be non-null then; onResume reloads it
   * when it is null.
   */
  public void subscribeInfo(Subscriber<? super HttpResult> subscriber) {
    GuiderApi.getInstance().getGuiderPrivateInfo(AppPrefs.cachedGuider.getGuiderId(), (HttpCallback) new LoadInfoCallback(this, presenter.mContext, subscriber));
  }
}
