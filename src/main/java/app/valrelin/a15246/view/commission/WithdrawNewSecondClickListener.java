/*
 * Same forwarding as WithdrawNewFirstClickListener: a debounced click reaches
 * WithdrawNewActivity.onViewClicked with its view, which is all that distinguishes the source.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawNewSecondClickListener extends DebouncingOnClickListener {
  final WithdrawNewActivity$$ViewBinder binder;
  final WithdrawNewActivity activity;

  WithdrawNewSecondClickListener(WithdrawNewActivity$$ViewBinder binder, WithdrawNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
