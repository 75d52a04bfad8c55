package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ActionOnSubscribe implements Observable.OnSubscribe {

    final BlackListPresenter presenter;
    final int guiderId;
    final String customerIds;

    ActionOnSubscribe(BlackListPresenter presenter, int guiderId, String customerIds) {
        this.presenter = presenter;
        this.guiderId = guiderId;
        this.customerIds = customerIds;
    }

    @Override
    public void call(Object o) {
        this.requestSubmit((Subscriber) o);
    }

    public void requestSubmit(Subscriber<? super HttpResult> subscriber) {
        // Sends the guider id and customer ids with a fixed "0" as the third argument. The loading
        // indicator shows while the request runs.
        GuiderApi.getInstance().submitCommentBlackListByCustomerId(guiderId, customerIds, "0",
                new ActionCallback(this, presenter.mContext, true, subscriber));
    }

}
