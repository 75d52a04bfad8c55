/*
 * ButterKnife click listener that forwards a debounced click on the bound view to
 * CommentBlackListActivity.onViewClicked, so rapid repeat taps are dropped.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlackListViewClickListener extends DebouncingOnClickListener {
    final CommentBlackListActivity$$ViewBinder binder;
    final CommentBlackListActivity activity;

    BlackListViewClickListener(CommentBlackListActivity$$ViewBinder binder, CommentBlackListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
