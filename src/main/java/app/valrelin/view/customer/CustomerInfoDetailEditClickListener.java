/*
 * Debounced click listener for the customer detail edit bindings. ButterKnife's base drops quick
 * repeat taps, and each accepted click goes to the activity's onClick.
 */
package app.valrelin.view.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerInfoDetailEditClickListener extends DebouncingOnClickListener {
  final CustomerInfoDetailActivity$$ViewBinder binder;
  final CustomerInfoDetailActivity activity;

  CustomerInfoDetailEditClickListener(CustomerInfoDetailActivity$$ViewBinder binder, CustomerInfoDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
