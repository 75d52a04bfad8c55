/*
 * Rx source for one page of comment messages. On subscription it requests the presenter's current
 * page index and page size for the cached guider. CommentMessageRequestCallback then emits the
 * result to the subscriber.
 */
package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import rx.Observable;
import rx.Subscriber;

class CommentMessageOnSubscribe implements Observable.OnSubscribe {
    final CommentMessagePresenter presenter;

    CommentMessageOnSubscribe(CommentMessagePresenter parent) {
        this.presenter = parent;
    }

    @Override
    public void call(Object subscriber) {
        requestData((Subscriber) subscriber);
    }

    public void requestData(final Subscriber<? super CommentMessageListBean> subscriber) {
        // AppPrefs.cachedGuider must be non-null when a subscriber arrives.
        GuiderApi.getInstance().getGuiderCommentPraiseMessageList(AppPrefs.cachedGuider.getGuiderId(), presenter.getIndexPage(),presenter.getPageSize(),new CommentMessageRequestCallback(this, presenter.mContext,subscriber));
    }
}
