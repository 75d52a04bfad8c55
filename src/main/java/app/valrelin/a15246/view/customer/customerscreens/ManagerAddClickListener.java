/*
 * Debounced click handler set up by CustomerManagerActivity's view binder. It passes the tapped
 * view to the activity's onViewClicked, which can branch on that view.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerAddClickListener extends DebouncingOnClickListener {
  final CustomerManagerActivity$$ViewBinder binder;
  final CustomerManagerActivity activity;

   ManagerAddClickListener(CustomerManagerActivity$$ViewBinder binder,CustomerManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
