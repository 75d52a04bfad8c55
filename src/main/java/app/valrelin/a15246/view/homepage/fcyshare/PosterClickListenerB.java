/*
 * Passes a click on the bound view to MakePosterActivity.onViewClicked. The
 * DebouncingOnClickListener base drops a click that comes too soon after the previous one.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListenerB extends DebouncingOnClickListener {
  final MakePosterActivity$$ViewBinder binder;
  final MakePosterActivity activity;

  PosterClickListenerB(MakePosterActivity$$ViewBinder binder, MakePosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
