/*
 * Debounced listener on the toolbar's right icon that forwards to onViewClicked, which shares the
 * task once it has loaded. The icon is hidden in accept mode.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClick extends DebouncingOnClickListener {
  private final LiveShowTaskDetailActivity$$ViewBinder binder;
  private final LiveShowTaskDetailActivity activity;

  ToolbarRightClick(LiveShowTaskDetailActivity$$ViewBinder binder, LiveShowTaskDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
