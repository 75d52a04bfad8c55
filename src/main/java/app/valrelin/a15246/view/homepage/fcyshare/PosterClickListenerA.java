/*
 * Forwards a click to MakePosterActivity.onViewClicked. DebouncingOnClickListener calls doClick
 * only when the click does not come right after another, so double taps are filtered out.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListenerA extends DebouncingOnClickListener {
  final MakePosterActivity$$ViewBinder binder;
  final MakePosterActivity activity;

  PosterClickListenerA(MakePosterActivity$$ViewBinder binder, MakePosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
