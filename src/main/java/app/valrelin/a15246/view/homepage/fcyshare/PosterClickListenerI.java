/*
 * Relays a click to MakePosterActivity.onViewClicked. Quick repeat clicks are dropped by the
 * DebouncingOnClickListener base before doClick runs.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListenerI extends DebouncingOnClickListener {
  final MakePosterActivity$$ViewBinder binder;
  final MakePosterActivity activity;

  PosterClickListenerI(MakePosterActivity$$ViewBinder binder, MakePosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
