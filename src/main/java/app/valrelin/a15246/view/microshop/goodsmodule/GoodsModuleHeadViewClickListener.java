/*
 * Debounced click bridge for the head view's binder. The ButterKnife base class drops rapid repeat
 * clicks, and each accepted click reaches GoodsModuleHeadView.onViewClicked with the tapped view.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsModuleHeadViewClickListener extends DebouncingOnClickListener {
  final GoodsModuleHeadView$$ViewBinder binder;

  final GoodsModuleHeadView view;

  GoodsModuleHeadViewClickListener(GoodsModuleHeadView$$ViewBinder binder,
      GoodsModuleHeadView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View clickedView) {
    this.view.onViewClicked(clickedView);
  }
}
