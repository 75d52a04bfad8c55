/*
 * Passes a click that ButterKnife's debouncing base class lets through to doClick on to the bottom
 * view's onViewClicked, together with the clicked view.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomViewClickListener2 extends DebouncingOnClickListener {
  final StreamingBottomView$$ViewBinder binder;

  final StreamingBottomView view;

  BottomViewClickListener2(StreamingBottomView$$ViewBinder binder, StreamingBottomView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
