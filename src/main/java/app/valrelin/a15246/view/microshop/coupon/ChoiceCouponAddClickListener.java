package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the add-coupon button that passes the clicked view to
 * ChoiceCouponActivity.onViewClicked, which submits the selection.
 */
class ChoiceCouponAddClickListener extends DebouncingOnClickListener {
  final ChoiceCouponActivity$$ViewBinder binder;
  final ChoiceCouponActivity activity;

  ChoiceCouponAddClickListener(ChoiceCouponActivity$$ViewBinder binder, ChoiceCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
