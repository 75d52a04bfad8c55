/*
 * Passes the comment list's load-more event to the presenter. The presenter fetches more comments
 * for the dynamic whose id the activity holds in dynamicId, with false as the first flag.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final DynamicDetailActivity activity;

    CommentLoadMoreListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ((DynamicDetailPresenter) activity.getPresenter()).getGuiderDynamicCommentList(false, activity.dynamicId);
    }
}
