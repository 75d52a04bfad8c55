/*
 * Debounced click handler that the view binder places on the header share icon. Accepted clicks go
 * to the activity's shareData, which acts only while sharing is enabled.
 */
package app.valrelin.a15246.view.H5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final U1CityWebViewNewActivity$$ViewBinder binder;

  final U1CityWebViewNewActivity activity;

  ShareClickListener(U1CityWebViewNewActivity$$ViewBinder binder, U1CityWebViewNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.shareData(v);
  }
}
