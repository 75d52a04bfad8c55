package app.valrelin.a15246.view.comment;

class RefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final CommentMessageActivity activity;

    RefreshListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh reloads comment messages, passing true to the presenter.
     */
    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h layout) {
        ((CommentMessagePresenter) activity.getPresenter()).loadCommentMessages(true);
    }

}
