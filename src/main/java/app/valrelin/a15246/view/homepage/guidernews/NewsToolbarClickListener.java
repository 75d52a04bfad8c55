/*
 * Debounced click handler that drops rapid repeat clicks and forwards the view to
 * GuiderNewsActivity.onViewClicked; the binder it holds is never called here.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsToolbarClickListener extends DebouncingOnClickListener {

    final GuiderNewsActivity$$ViewBinder binder;
    final GuiderNewsActivity activity;

    NewsToolbarClickListener(GuiderNewsActivity$$ViewBinder binder, GuiderNewsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
