/*
 * Debounced click handler that drops rapid repeat clicks and hands the view to
 * GuiderNewsActivity.onViewClicked; its binder field is stored but unused.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsTagClickListener extends DebouncingOnClickListener {

    final GuiderNewsActivity$$ViewBinder binder;
    final GuiderNewsActivity activity;

    NewsTagClickListener(GuiderNewsActivity$$ViewBinder binder, GuiderNewsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
