/*
 * Back-button handler: with unread messages it marks them read and sends the refresh action
 * instead of closing; otherwise it finishes the activity.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final CommentMessageActivity activity;

    BackClickListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null listBean makes the click a no-op, so the screen stays open.
        if (activity.listBean != null) {
            if (activity.listBean.getNoReadCommentMessageCount() > 0) {
                activity.markMessagesRead();
                activity.sendAction("ACTION_REFRESH_COMMENT_MESSAGE");
            } else {
                activity.finish();
            }
        }
    }

}
