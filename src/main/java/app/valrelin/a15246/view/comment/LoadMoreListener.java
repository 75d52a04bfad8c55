/*
 * Answers the adapter's load-more request by calling the presenter's loadMessages with false; the
 * pull-to-refresh listener calls the same method with true.
 */
package app.valrelin.a15246.view.comment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final CommentMessageActivity activity;

    LoadMoreListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ((CommentMessagePresenter) activity.getPresenter()).loadMessages(false);
    }

}
