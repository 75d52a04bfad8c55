/*
 * Debounced click listener for the shop name screen. It forwards each accepted click to the
 * activity's onViewClicked, so rapid repeated taps are not handled twice.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuiderShopNameEditClickListener extends DebouncingOnClickListener {
    final GuiderShopNameEditActivity$$ViewBinder binder;
    final GuiderShopNameEditActivity activity;

    GuiderShopNameEditClickListener(GuiderShopNameEditActivity$$ViewBinder binder, GuiderShopNameEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
