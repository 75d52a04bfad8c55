/*
 * Same forwarding as LiveShowTaskClickListener1: a debounced tap on a LiveShowTaskActivity view
 * reaches activity.onClick with that view, and repeat taps are dropped first.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowTaskClickListener2 extends DebouncingOnClickListener {
  final LiveShowTaskActivity$$ViewBinder binder;
  final LiveShowTaskActivity activity;

  LiveShowTaskClickListener2(LiveShowTaskActivity$$ViewBinder binder, LiveShowTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
