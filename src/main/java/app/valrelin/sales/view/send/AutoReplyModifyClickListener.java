/*
 * Debounced click forwarder: Butter Knife's DebouncingOnClickListener drops rapid repeats, and
 * each accepted click reaches AutoReplyModifyActivity.onViewClick with the clicked view.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder's click listener for the save button of AutoReplyModifyActivity.
 */
class AutoReplyModifyClickListener extends DebouncingOnClickListener {
    final AutoReplyModifyActivity$$ViewBinder binder;
    final AutoReplyModifyActivity target;

    AutoReplyModifyClickListener(AutoReplyModifyActivity$$ViewBinder binder, AutoReplyModifyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
