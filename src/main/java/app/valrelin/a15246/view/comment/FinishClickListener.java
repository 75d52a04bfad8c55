/*
 * Closes the blacklist screen through the activity's finishPage when the view is clicked.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CommentBlackListActivity activity;

    FinishClickListener(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
