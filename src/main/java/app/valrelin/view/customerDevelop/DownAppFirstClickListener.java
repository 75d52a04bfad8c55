/*
 * Debounced click listener that forwards the clicked view to NewDownAppFragment.onViewClicked. The
 * other DownApp listeners call the same method, so the view argument is what tells the clicks
 * apart.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownAppFirstClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment target;

    DownAppFirstClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        super();
        this.binder = binder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
