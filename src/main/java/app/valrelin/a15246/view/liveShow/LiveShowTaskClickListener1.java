/*
 * Sends debounced taps from a view bound in LiveShowTaskActivity to the activity's onClick with
 * the tapped view, the same target LiveShowTaskClickListener2 and LiveShowTaskClickListener3 use.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowTaskClickListener1 extends DebouncingOnClickListener {
  final LiveShowTaskActivity$$ViewBinder binder;
  final LiveShowTaskActivity activity;

  LiveShowTaskClickListener1(LiveShowTaskActivity$$ViewBinder binder, LiveShowTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
