/*
 * Starts a black-list request each time the Observable is subscribed, and routes the response
 * through BlackListCallback to the subscriber.
 */
package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class BlackListOnSubscribe implements Observable.OnSubscribe {

    final BlackListPresenter presenter;

    BlackListOnSubscribe(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        this.requestBlackList((Subscriber) o);
    }

    public void requestBlackList(Subscriber<? super List<BlackListCustomerBean>> subscriber) {
        // Page index and page size are read from the presenter at subscription time, not when the
        // Observable is built.
        GuiderApi.getInstance().getCommentBlackList(presenter.getIndexPage(), presenter.getPageSize(),
                new BlackListCallback(this, presenter.mContext, true, subscriber));
    }

}
