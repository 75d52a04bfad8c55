/*
 * Debounced Butter Knife handler that sends each accepted click to
 * WithdrawNewActivity.onViewClicked. The Second and Third listeners do the same, so only the
 * clicked view tells them apart.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawNewFirstClickListener extends DebouncingOnClickListener {
  final WithdrawNewActivity$$ViewBinder binder;
  final WithdrawNewActivity activity;

  WithdrawNewFirstClickListener(WithdrawNewActivity$$ViewBinder binder, WithdrawNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
