/*
 * Debounced listener on the refuse button, which is visible only in accept mode. It forwards to
 * onViewClicked, which opens the choice dialog.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuseClick extends DebouncingOnClickListener {
  private final LiveShowTaskDetailActivity$$ViewBinder binder;
  private final LiveShowTaskDetailActivity activity;

  RefuseClick(LiveShowTaskDetailActivity$$ViewBinder binder, LiveShowTaskDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
