/*
 * Butter Knife's DebouncingOnClickListener passes a click on to doClick only when it is not a
 * rapid repeat, and doClick forwards the clicked view to the target activity's onClick.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder's click listener for each clickable view of AutoReplyActivity: the click reaches
 * the activity's onClick, which tells the views apart by id.
 */
class AutoReplyClickListener extends DebouncingOnClickListener {
    final AutoReplyActivity$$ViewBinder binder;
    final AutoReplyActivity target;

    AutoReplyClickListener(AutoReplyActivity$$ViewBinder binder, AutoReplyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
