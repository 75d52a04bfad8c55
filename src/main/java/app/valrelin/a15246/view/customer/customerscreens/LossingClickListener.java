/*
 * Debounced click handler for CustomerLossingActivity. It calls onViewClicked with no argument, so
 * the target is not told which view was tapped.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LossingClickListener extends DebouncingOnClickListener {
  final CustomerLossingActivity$$ViewBinder binder;
  final CustomerLossingActivity target;

   LossingClickListener(CustomerLossingActivity$$ViewBinder binder,CustomerLossingActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
