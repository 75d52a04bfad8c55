/*
 * Debounced click listener, attached to the add button by the select page's view binder, that
 * forwards clicks to GroupBuySelectActivity.onClick.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupBuySelectClickListener extends DebouncingOnClickListener {
  final GroupBuySelectActivity$$ViewBinder binder;
  final GroupBuySelectActivity activity;

  GroupBuySelectClickListener(GroupBuySelectActivity$$ViewBinder binder, GroupBuySelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
