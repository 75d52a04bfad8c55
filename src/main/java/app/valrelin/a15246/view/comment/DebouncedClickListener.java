/*
 * Routes clicks to the activity's onClick; ButterKnife's DebouncingOnClickListener calls doClick
 * and drops rapid repeat clicks.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {

    final CommentMessageActivity$$ViewBinder binder;
    final CommentMessageActivity activity;

    DebouncedClickListener(CommentMessageActivity$$ViewBinder binder, CommentMessageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
