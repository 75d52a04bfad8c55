/*
 * Forwards a click on the head view's close button, once ButterKnife's debouncing base class lets
 * it through, to the no-argument StreamingHeadView.onViewClicked.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCloseClickListener extends DebouncingOnClickListener {
  final StreamingHeadView$$ViewBinder binder;

  final StreamingHeadView view;

  HeadCloseClickListener(StreamingHeadView$$ViewBinder binder, StreamingHeadView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked();
  }
}
