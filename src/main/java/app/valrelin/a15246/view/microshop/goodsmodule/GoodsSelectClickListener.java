/*
 * Debounced click handler that GoodsSelectActivity$$ViewBinder attaches to the category text view;
 * doClick passes the view to GoodsSelectActivity.onViewClicked, which switches on its id.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSelectClickListener extends DebouncingOnClickListener {
    final GoodsSelectActivity$$ViewBinder binder;
    final GoodsSelectActivity target;

    GoodsSelectClickListener(GoodsSelectActivity$$ViewBinder binder, GoodsSelectActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
