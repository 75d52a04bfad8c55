/*
 * Debounced click listener that passes each click to GroupBuyEditActivity.onClick.
 * DebouncingOnClickListener calls doClick, so rapid repeat taps are dropped first.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupBuyEditClickListener extends DebouncingOnClickListener {
  final GroupBuyEditActivity$$ViewBinder binder;
  final GroupBuyEditActivity activity;

  GroupBuyEditClickListener(GroupBuyEditActivity$$ViewBinder binder, GroupBuyEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
