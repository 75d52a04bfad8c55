/*
 * Debounced click handler for the toolbar's right text that forwards the clicked view to
 * ChoiceCouponActivity.onViewClicked, which submits the selection.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceCouponToolbarClickListener extends DebouncingOnClickListener {
  final ChoiceCouponActivity$$ViewBinder binder;
  final ChoiceCouponActivity activity;

  ChoiceCouponToolbarClickListener(ChoiceCouponActivity$$ViewBinder binder, ChoiceCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
