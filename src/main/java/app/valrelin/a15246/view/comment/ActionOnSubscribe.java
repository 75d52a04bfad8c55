package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ActionOnSubscribe implements Observable.OnSubscribe {

    final BlackListPresenter presenter;
    final int id;
    final String value;

    ActionOnSubscribe(BlackListPresenter presenter, int id, String value) {
        this.presenter = presenter;
        this.id = id;
        this.value = value;
    }

    @Override
    public void call(Object o) {
        this.requestSubmit((Subscriber) o);
    }

    public void requestSubmit(Subscriber<? super HttpResult> subscriber) {
        // Sends the given id and value with a fixed "0" as the third argument. The loading
        // indicator shows while the request runs.
        GuiderApi.getInstance().submitCommentBlackListByCustomerId(id, value, "0",
                new ActionCallback(this, presenter.mContext, true, subscriber));
    }

}
