/*
 * Forwards each debounced click on the edit activity's bound views to the activity's
 * onViewClicked, so rapid repeat taps are dropped before doClick runs.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final GuiderShopDymicEditActivity$$ViewBinder binder;
    final GuiderShopDymicEditActivity target;

    ActivityClickListener(GuiderShopDymicEditActivity$$ViewBinder binder, GuiderShopDymicEditActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view itself, so the activity can tell by its id which bound view
        // fired.
        this.target.onViewClicked(view);
    }
}
