/*
 * Routes a click to MakePosterActivity.onViewClicked, where the view id decides the action. The
 * DebouncingOnClickListener base filters out rapid repeat clicks.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListenerE extends DebouncingOnClickListener {
  final MakePosterActivity$$ViewBinder binder;
  final MakePosterActivity activity;

  PosterClickListenerE(MakePosterActivity$$ViewBinder binder, MakePosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
