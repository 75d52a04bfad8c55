/*
 * Debounced listener on the goods row that forwards to onViewClicked, which opens the goods screen
 * unless a voided status has made the row unclickable.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDisplayClick extends DebouncingOnClickListener {
  private final LiveShowTaskDetailActivity$$ViewBinder binder;
  private final LiveShowTaskDetailActivity activity;

  GoodsDisplayClick(LiveShowTaskDetailActivity$$ViewBinder binder, LiveShowTaskDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
