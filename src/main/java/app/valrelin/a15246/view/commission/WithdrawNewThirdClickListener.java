/*
 * Same forwarding as the First and Second listeners: each debounced click reaches
 * WithdrawNewActivity.onViewClicked, and the view argument identifies the source.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawNewThirdClickListener extends DebouncingOnClickListener {
  final WithdrawNewActivity$$ViewBinder binder;
  final WithdrawNewActivity activity;

  WithdrawNewThirdClickListener(WithdrawNewActivity$$ViewBinder binder, WithdrawNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
