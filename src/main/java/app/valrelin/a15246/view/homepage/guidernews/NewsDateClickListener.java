/*
 * Debounced click handler that drops rapid repeat clicks and passes the clicked view to
 * GuiderNewsActivity.onViewClicked; the binder reference is kept but not used here.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDateClickListener extends DebouncingOnClickListener {

    final GuiderNewsActivity$$ViewBinder binder;
    final GuiderNewsActivity activity;

    NewsDateClickListener(GuiderNewsActivity$$ViewBinder binder, GuiderNewsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
