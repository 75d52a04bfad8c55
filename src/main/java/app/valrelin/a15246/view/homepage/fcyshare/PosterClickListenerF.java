/*
 * Calls MakePosterActivity.onViewClicked with the clicked view. DebouncingOnClickListener invokes
 * doClick only for a click not following another too closely.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListenerF extends DebouncingOnClickListener {
  final MakePosterActivity$$ViewBinder binder;
  final MakePosterActivity activity;

  PosterClickListenerF(MakePosterActivity$$ViewBinder binder, MakePosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
