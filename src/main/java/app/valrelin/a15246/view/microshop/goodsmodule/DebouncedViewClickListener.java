/*
 * Routes a click on a bound view to GoodsSelectActivity.onViewClicked. The Butter Knife
 * DebouncingOnClickListener base filters out rapid repeat clicks before doClick is reached.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListener extends DebouncingOnClickListener {
    final GoodsSelectActivity$$ViewBinder binder;
    final GoodsSelectActivity target;

    DebouncedViewClickListener(GoodsSelectActivity$$ViewBinder goodsSelectActivity$$ViewBinder,
                               GoodsSelectActivity goodsSelectActivity) {
        this.binder = goodsSelectActivity$$ViewBinder;
        this.target = goodsSelectActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
