package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class GroupSendOnSubscribe implements Observable.OnSubscribe {
    final CashCouponPresenter presenter;
    final String content;
    final String receiver;
    final String userOpenId;
    final int flag;

    GroupSendOnSubscribe(CashCouponPresenter presenter, String content, String receiver, String userOpenId, int flag) {
        this.presenter = presenter;
        this.content = content;
        this.receiver = receiver;
        this.userOpenId = userOpenId;
        this.flag = flag;
    }

    public void fetchGroupSend(Subscriber<? super String> subscriber) {
        // The first two arguments are always empty and the message type is fixed to
        // "UC:CouponMessage"; only content, receiver, userOpenId and flag vary per call.
        GuiderApi.getInstance().sendNewGroupMsg("", "", this.content, "UC:CouponMessage", this.receiver, this.userOpenId, this.flag, new GroupSendCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchGroupSend((Subscriber) subscriber);
    }
}
