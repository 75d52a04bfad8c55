/*
 * Click listener that hands every click to the edit activity's confirmExit.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

class GroupBuyEditCheckListener implements View.OnClickListener {
  final GroupBuyEditActivity activity;

  GroupBuyEditCheckListener(GroupBuyEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmExit();
  }
}
