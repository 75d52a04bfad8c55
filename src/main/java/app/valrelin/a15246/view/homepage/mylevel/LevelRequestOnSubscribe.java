/*
 * Starts the privilege-home request when the observable built by MyLevelPresenter is subscribed.
 * The subscriber is handed to a LevelResponseCallback, which later emits either the parsed result
 * or an error.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class LevelRequestOnSubscribe implements Observable.OnSubscribe {

  final MyLevelPresenter presenter;

  LevelRequestOnSubscribe(MyLevelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {
    subscribeLevel((Subscriber) o);
  }

  public void subscribeLevel(Subscriber<? super GuiderPrivilegeHomeBean> subscriber) {
    GuiderApi.getInstance().getGuiderPrivilegeHome(new LevelResponseCallback(this, presenter.mContext, subscriber));
  }
}
