/*
 * Debounced click bridge for the selection activity's binder. The ButterKnife base class drops
 * rapid repeat clicks, and each accepted click reaches GoodsSelectActivity.onViewClicked with the
 * tapped view.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSelectViewClickListener extends DebouncingOnClickListener {
  final GoodsSelectActivity$$ViewBinder binder;

  final GoodsSelectActivity activity;

  GoodsSelectViewClickListener(GoodsSelectActivity$$ViewBinder binder,
      GoodsSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
