/*
 * Closes the blacklist activity's exit dialog when clicked; exitDialog must already exist on the
 * activity.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CommentBlackListActivity activity;

    DismissClickListener(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
