/*
 * Item-child click listener whose handler is empty, so clicks routed to it change nothing.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GroupBuyEditItemChildListener implements BaseQuickAdapter.OnItemChildClickListener {
  final GroupBuyEditActivity activity;

  GroupBuyEditItemChildListener(GroupBuyEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  }
}
