/*
 * Debounced click handler built by GoodsModuleActivty's view binder: once
 * DebouncingOnClickListener accepts a click, doClick passes the clicked view to the activity's
 * onViewClicked.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsModuleClickListener extends DebouncingOnClickListener {
    final GoodsModuleActivty$$ViewBinder binder;
    final GoodsModuleActivty target;

    GoodsModuleClickListener(GoodsModuleActivty$$ViewBinder binder, GoodsModuleActivty target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
