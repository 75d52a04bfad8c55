/*
 * Observable source for the nickname save. On subscription it calls GuiderApi.updateGuiderStation
 * with the stored guider's id and the logo, background, nickname and signature, and
 * SaveNicknameCallback relays the response to the subscriber.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class SaveNicknameOnSubscribe implements Observable.OnSubscribe {
  final NicknameEditPresenter presenter;
  final String logoImg;
  final String backImg;
  final String nickname;
  final String guiderSignature;

  SaveNicknameOnSubscribe(final NicknameEditPresenter presenter, final String logoImg, final String backImg, final String nickname, final String guiderSignature) {
    this.presenter = presenter;
    this.logoImg = logoImg;
    this.backImg = backImg;
    this.nickname = nickname;
    this.guiderSignature = guiderSignature;
  }

  @Override
  public void call(Object o) {
    // Each subscription sends a new request.
    requestSave((Subscriber<? super HttpResult>) o);
  }

  public void requestSave(Subscriber<? super HttpResult> subscriber) {
    // AppPrefs.cachedGuider must be non-null when the stream is subscribed, or reading the guider
    // id throws.
    GuiderApi.getInstance()
            .updateGuiderStation(AppPrefs.cachedGuider.getGuiderId(), logoImg, backImg,
                    nickname,
                    guiderSignature, new SaveNicknameCallback(this, presenter.mContext, subscriber));
  }
}
