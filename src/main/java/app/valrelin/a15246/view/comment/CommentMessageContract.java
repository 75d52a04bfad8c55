/*
 * View callbacks for the comment message list: one delivers a loaded page with its refresh flag,
 * and one reports a failed load.
 */
package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CommentMessageContract {
    interface CommentMessageView extends MvpView {
        void showMessages(boolean isRefresh, CommentMessageListBean listBean);

        void showLoadError();
    }
}
