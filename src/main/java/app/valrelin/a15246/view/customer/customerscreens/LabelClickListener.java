/*
 * Debounced click handler that passes the tapped view to CustomerLabelActivity.onViewClicked.
 * DebouncingOnClickListener drops further debounced clicks until its posted reset runs.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener extends DebouncingOnClickListener {
  final CustomerLabelActivity$$ViewBinder binder;
  final CustomerLabelActivity target;

   LabelClickListener(CustomerLabelActivity$$ViewBinder binder,CustomerLabelActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
