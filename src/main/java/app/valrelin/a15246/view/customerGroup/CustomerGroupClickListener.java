/*
 * Forwards clicks that get past the debouncing base class to CustomerGroupActivity.onClick,
 * holding both the view binder and the activity it was built with.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerGroupClickListener extends DebouncingOnClickListener {
  final CustomerGroupActivity$$ViewBinder viewBinder;
  final CustomerGroupActivity activity;

  CustomerGroupClickListener(CustomerGroupActivity$$ViewBinder viewBinder, CustomerGroupActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
