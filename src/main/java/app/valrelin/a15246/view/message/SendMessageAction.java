/*
 * Saves the guider's business message reminder settings when subscribed. The six int switches and
 * the start and end times captured at construction are sent with the guider id. The reply goes
 * through a SendMessageCallback, which emits the server's message text.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class SendMessageAction implements Observable.OnSubscribe {

  final SysMessagePresenter presenter;

  final int freshMember;

  final int memberUpdate;

  final int memberBirthday;

  final int freshOrder;

  final int confirmOrder;

  final int switchStore;

  final String startTime;

  final String endTime;

  SendMessageAction(SysMessagePresenter presenter, int freshMember, int memberUpdate, int memberBirthday, int freshOrder, int confirmOrder, int switchStore, String startTime, String endTime) {
    this.presenter = presenter;
    this.freshMember = freshMember;
    this.memberUpdate = memberUpdate;
    this.memberBirthday = memberBirthday;
    this.freshOrder = freshOrder;
    this.confirmOrder = confirmOrder;
    this.switchStore = switchStore;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public void sendRequest(Subscriber<? super String> subscriber) {
    // The argument order must match setBusinessMsgTips: the six switches in the constructor's
    // order, then the start and end time.
    GuiderApi.getInstance()
        .setBusinessMsgTips(String.valueOf(AppPrefs.getGuider().getGuiderId()), freshMember, memberUpdate, memberBirthday, freshOrder, confirmOrder, switchStore, startTime, endTime,
            new SendMessageCallback(this, presenter.mContext, subscriber));
  }

  @Override public void call(Object o) {
    sendRequest((Subscriber<? super String>) o);
  }
}
