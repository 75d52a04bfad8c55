/*
 * Forwards a click to the blacklist activity's onBackPressed, so the view acts like the system
 * back key.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final CommentBlackListActivity activity;

    BackClickListener2(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
