/*
 * Debounced listener on the cover image that forwards to onViewClicked, where the cover branch
 * opens the photo chooser for a new cover.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverClick extends DebouncingOnClickListener {
  private final LiveShowTaskDetailActivity$$ViewBinder binder;
  private final LiveShowTaskDetailActivity activity;

  CoverClick(LiveShowTaskDetailActivity$$ViewBinder binder, LiveShowTaskDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
