/*
 * Drag listener for the edit list. It does nothing when a drag starts or moves, and rebinds the
 * whole list when a drag ends.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class GroupBuyEditDragListener implements OnItemDragListener {
  final GroupBuyEditActivity activity;

  GroupBuyEditDragListener(GroupBuyEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
  }

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

  }

  /**
   * A full rebind is needed because each row's label number and top-row controls depend on its
   * position, and a drag shifts every row between its two ends.
   */
  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
    activity.adapter.notifyDataSetChanged();

  }
}
