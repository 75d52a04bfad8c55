/*
 * Butter Knife click handler for WithdrawMethodActivity. DebouncingOnClickListener drops clicks
 * that arrive before its posted re-enable runs, and each accepted click goes to onViewClicked.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMethodClickListener extends DebouncingOnClickListener {
  final WithdrawMethodActivity$$ViewBinder binder;
  final WithdrawMethodActivity activity;

  WithdrawMethodClickListener(WithdrawMethodActivity$$ViewBinder binder, WithdrawMethodActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
