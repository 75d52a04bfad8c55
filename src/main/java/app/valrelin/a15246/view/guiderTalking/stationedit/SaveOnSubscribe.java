/*
 * Runs the station save once per subscription, sending the four values captured at construction.
 * Later changes on the screen therefore do not affect a save that is already built. subscribeSave
 * posts the values with the cached guider id, and a SaveCallback relays the reply to the
 * subscriber.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class SaveOnSubscribe implements Observable.OnSubscribe {
  final StationEditPresenter presenter;

  /**
   * For an unset nickname or signature, the activity passes "" rather than the hint text.
   */
  final String logoUrl;

  final String backUrl;

  final String nickname;

  final String signature;

  SaveOnSubscribe(StationEditPresenter presenter, String logoUrl, String backUrl, String nickname,
      String signature) {
    this.presenter = presenter;
    this.logoUrl = logoUrl;
    this.backUrl = backUrl;
    this.nickname = nickname;
    this.signature = signature;
  }

  @Override
  public void call(Object subscriber) {
    this.subscribeSave((Subscriber<? super HttpResult>) subscriber);
  }

  /**
   * The guider id is read from AppPrefs.cachedGuider at subscription time.
   */
  public void subscribeSave(Subscriber<? super HttpResult> subscriber) {
    GuiderApi.getInstance().updateGuiderStation(AppPrefs.cachedGuider.getGuiderId(), logoUrl, backUrl, nickname, signature, new SaveCallback(this, presenter.mContext, subscriber));
  }
}
