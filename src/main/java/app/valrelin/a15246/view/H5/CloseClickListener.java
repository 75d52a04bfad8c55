/*
 * Debounced click handler that the view binder attaches to the close view. An accepted click calls
 * the activity's onCloseClick, which sets a result and finishes the page with animation.
 */
package app.valrelin.a15246.view.H5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final U1CityWebViewNewActivity$$ViewBinder binder;

  final U1CityWebViewNewActivity activity;

  CloseClickListener(U1CityWebViewNewActivity$$ViewBinder binder, U1CityWebViewNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onCloseClick(v);
  }
}
