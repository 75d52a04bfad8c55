/*
 * Forwards a click, once ButterKnife's debouncing base class lets it through to doClick, to the
 * finish view's onViewClicked, passing the clicked view along.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishViewClickListener1 extends DebouncingOnClickListener {
  final LiveShowFinishView$$ViewBinder binder;

  final LiveShowFinishView view;

  FinishViewClickListener1(LiveShowFinishView$$ViewBinder binder, LiveShowFinishView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
