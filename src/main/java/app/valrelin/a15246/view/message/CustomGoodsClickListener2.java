/*
 * Forwards debounced clicks to CustomGoodsActivity.onClick with the clicked view; the base
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomGoodsClickListener2 extends DebouncingOnClickListener {
  final CustomGoodsActivity$$ViewBinder viewBinder;
  final CustomGoodsActivity activity;

  CustomGoodsClickListener2(CustomGoodsActivity$$ViewBinder viewBinder,
      CustomGoodsActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
