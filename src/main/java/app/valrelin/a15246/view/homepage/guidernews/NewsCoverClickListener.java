/*
 * Debounced click handler that drops rapid repeat clicks and passes the view to
 * GuiderNewsActivity.onViewClicked; it stores its binder but never calls it.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsCoverClickListener extends DebouncingOnClickListener {

    final GuiderNewsActivity$$ViewBinder binder;
    final GuiderNewsActivity activity;

    NewsCoverClickListener(GuiderNewsActivity$$ViewBinder binder, GuiderNewsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
