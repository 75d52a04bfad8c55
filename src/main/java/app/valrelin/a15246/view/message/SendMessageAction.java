package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Keeps the send arguments so the request runs only on subscribe; each new subscription sends
 * again.
 */
class SendMessageAction implements Observable.OnSubscribe {

  final SysMessagePresenter presenter;

  final int value1;

  final int value2;

  final int value3;

  final int value4;

  final int value5;

  final int value6;

  final String content;

  final String extra;

  SendMessageAction(SysMessagePresenter presenter, int value1, int value2, int value3, int value4, int value5, int value6, String content, String extra) {
    this.presenter = presenter;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.content = content;
    this.extra = extra;
  }

  /**
   * Arguments follow the guider id in constructor order; changing that order changes what
   * setBusinessMsgTips receives.
   */
  public void sendRequest(Subscriber<? super String> subscriber) {
    GuiderApi.getInstance()
        .setBusinessMsgTips(String.valueOf(AppPrefs.getGuider().getGuiderId()), value1, value2, value3, value4, value5, value6, content, extra,
            new SendMessageCallback(this, presenter.mContext, subscriber));
  }

  @Override public void call(Object o) {
    sendRequest((Subscriber<? super String>) o);
  }
}
