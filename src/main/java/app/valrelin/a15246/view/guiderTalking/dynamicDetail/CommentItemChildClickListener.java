/*
 * Routes taps on parts of a comment row on the dynamic detail page. The avatar or nickname opens
 * the commenter's profile, the reply icon starts a reply, and the comment text opens an action
 * menu whose arguments depend on who wrote the comment.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DynamicDetailActivity activity;

    CommentItemChildClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBean item = activity.commentAdapter.getData().get(position);
        // The tapped comment and its index are stored on the activity before the switch, so later
        // steps such as the delete dialog or a reply act on this row.
        activity.selectedComment = item;
        activity.parentPosition = position;
        switch (view.getId()) {
            case R.id.comment_user_header_iv:
            case R.id.comment_user_nick_tv:
                // Tapping your own avatar or nickname does nothing. AppPrefs.cachedGuider must be
                // set, or this comparison throws.
                if (item.getCommenterId() != AppPrefs.cachedGuider.getGuiderId()) {
                    PageNavigator.openCustomerInfo(activity.context, item.getCommenterId(), item.getCommentName());
                }
                break;

            case R.id.dynamic_comment_iv:
                activity.prepareReplyToComment(item);
                break;

            case R.id.dynamic_comment_content_tv:
                // Own comments get showCommentActions(0, 3) and everyone else's get (1, 0).
                if (item.getCommenterId() == AppPrefs.cachedGuider.getGuiderId()) {
                    activity.showCommentActions(0, 3);
                } else {
                    activity.showCommentActions(1, 0);
                }
                break;
        }
    }
}
