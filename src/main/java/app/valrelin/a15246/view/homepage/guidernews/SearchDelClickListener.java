/*
 * Debounced click handler for the search delete button. It passes the view to
 * GuiderNewsSearchActivity.onViewClicked, which clears the search text for that id; the binder is
 * kept but unused.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchDelClickListener extends DebouncingOnClickListener {

    final GuiderNewsSearchActivity$$ViewBinder binder;
    final GuiderNewsSearchActivity activity;

    SearchDelClickListener(GuiderNewsSearchActivity$$ViewBinder binder, GuiderNewsSearchActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
