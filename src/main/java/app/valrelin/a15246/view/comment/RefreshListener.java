/*
 * On pull-to-refresh, asks the presenter to load messages with true, the flag that the load-more
 * listener passes as false.
 */
package app.valrelin.a15246.view.comment;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final CommentMessageActivity activity;

    RefreshListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        ((CommentMessagePresenter) activity.getPresenter()).loadMessages(true);
    }

}
