/*
 * Debounced listener on the confirm button. A click that passes the debounce goes to
 * onViewClicked, which runs its own fast-click check before branching on the page mode.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClick extends DebouncingOnClickListener {
  private final LiveShowTaskDetailActivity$$ViewBinder binder;
  private final LiveShowTaskDetailActivity activity;

  ConfirmClick(LiveShowTaskDetailActivity$$ViewBinder binder, LiveShowTaskDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
