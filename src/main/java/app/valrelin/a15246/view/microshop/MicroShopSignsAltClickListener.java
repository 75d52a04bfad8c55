/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * MicroShopSignsActivity.onViewClicked, which branches on that view to choose the action; repeated
 * taps inside the debounce window are dropped.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicroShopSignsAltClickListener extends DebouncingOnClickListener {
    final MicroShopSignsActivity$$ViewBinder binder;
    final MicroShopSignsActivity target;
    
    MicroShopSignsAltClickListener(MicroShopSignsActivity$$ViewBinder viewBinder, MicroShopSignsActivity microShopSignsActivity) {
        this.binder = viewBinder;
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
