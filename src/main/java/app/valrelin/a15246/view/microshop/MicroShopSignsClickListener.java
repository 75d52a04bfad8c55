/*
 * Debounced Butter Knife click listener for the signs screen that passes each accepted click, with
 * its view, to MicroShopSignsActivity.onViewClicked for dispatch.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicroShopSignsClickListener extends DebouncingOnClickListener {
    final MicroShopSignsActivity$$ViewBinder binder;
    final MicroShopSignsActivity target;
    
    MicroShopSignsClickListener(MicroShopSignsActivity$$ViewBinder viewBinder, MicroShopSignsActivity microShopSignsActivity) {
        this.binder = viewBinder;
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
