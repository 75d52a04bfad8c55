/*
 * Delivers the outcome of one page load to the comment message view. A page goes to showMessages
 * with the refresh flag captured at subscribe time, and any error goes to showLoadError.
 */
package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CommentMessageSubscriber extends RequestSubscriber {
    final CommentMessagePresenter presenter;
    final boolean isRefresh;

    CommentMessageSubscriber(CommentMessagePresenter parent, BaseView view, boolean isRefresh) {
        super(view);
        this.presenter = parent;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object t) {
        deliverResult((CommentMessageListBean) t);
    }

    public void deliverResult(CommentMessageListBean listBean) {
        // The view is read from the presenter when the result arrives, not taken from the one
        // passed to the constructor.
        this.presenter.getView().showMessages(isRefresh, listBean);
    }

    @Override
    public void _onError(Throwable err) {
        this.presenter.getView().showLoadError();
    }
}
