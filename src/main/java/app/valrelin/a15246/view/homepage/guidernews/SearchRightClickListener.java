/*
 * Debounced click handler for the toolbar's right text. It passes the view to
 * GuiderNewsSearchActivity.onViewClicked, which finishes the page for that id; the stored binder
 * is not used.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchRightClickListener extends DebouncingOnClickListener {

    final GuiderNewsSearchActivity$$ViewBinder binder;
    final GuiderNewsSearchActivity activity;

    SearchRightClickListener(GuiderNewsSearchActivity$$ViewBinder binder, GuiderNewsSearchActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
