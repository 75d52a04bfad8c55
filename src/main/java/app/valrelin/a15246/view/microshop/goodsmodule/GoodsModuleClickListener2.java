/*
 * Debounced click bridge for the activity's view binder. The ButterKnife base class drops rapid
 * repeat clicks, and each accepted click is passed to onViewClicked with the tapped view.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsModuleClickListener2 extends DebouncingOnClickListener {
  final GoodsModuleActivty$$ViewBinder binder;

  final GoodsModuleActivty activity;

  GoodsModuleClickListener2(GoodsModuleActivty$$ViewBinder binder,
      GoodsModuleActivty activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
