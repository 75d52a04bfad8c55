/*
 * Hands each click, once debounced by the DebouncingOnClickListener base, to
 * MessageRemindActivity.onViewClicked with the clicked view, so rapid repeat taps trigger it only
 * once.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageRemindClickListenerThree extends DebouncingOnClickListener {
  final MessageRemindActivity$$ViewBinder viewBinder;
  final MessageRemindActivity activity;

  MessageRemindClickListenerThree(MessageRemindActivity$$ViewBinder viewBinder,
      MessageRemindActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
