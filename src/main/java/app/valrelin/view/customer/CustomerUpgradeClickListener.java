/*
 * Debounced click listener for the upgrade application screen. ButterKnife's base drops quick
 * repeat taps, and each accepted click goes to the activity's onClick.
 */
package app.valrelin.view.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerUpgradeClickListener extends DebouncingOnClickListener {
  final CustomerUpgradeActivity$$ViewBinder binder;
  final CustomerUpgradeActivity activity;

  CustomerUpgradeClickListener(CustomerUpgradeActivity$$ViewBinder binder, CustomerUpgradeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
