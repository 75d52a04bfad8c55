package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class GroupSendOnSubscribe implements Observable.OnSubscribe {
    final CashCouponPresenter presenter;
    final String content;
    final String sendType;
    final String toUsers;
    final int couponId;

    GroupSendOnSubscribe(CashCouponPresenter presenter, String content, String sendType, String toUsers, int couponId) {
        this.presenter = presenter;
        this.content = content;
        this.sendType = sendType;
        this.toUsers = toUsers;
        this.couponId = couponId;
    }

    public void fetchGroupSend(Subscriber<? super String> subscriber) {
        // The first two arguments are always empty and the message type is fixed to
        // "UC:CouponMessage"; only content, sendType, toUsers and couponId vary per call.
        GuiderApi.getInstance().sendNewGroupMsg("", "", this.content, "UC:CouponMessage", this.sendType, this.toUsers, this.couponId, new GroupSendCallback(this, this.presenter.mContext, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchGroupSend((Subscriber) subscriber);
    }
}
