/*
 * Debounced ButterKnife click listener that passes each accepted click on to the streaming view's
 * onViewClicked, together with the clicked view. The binder is only stored here.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StreamingViewClickListener extends DebouncingOnClickListener {
  final LiveShowStreamingView$$ViewBinder mBinder;

  final LiveShowStreamingView mView;

  StreamingViewClickListener(LiveShowStreamingView$$ViewBinder binder, LiveShowStreamingView view) {
    this.mBinder = binder;
    this.mView = view;
  }

  @Override
  public void doClick(View v) {
    mView.onViewClicked(v);
  }
}
