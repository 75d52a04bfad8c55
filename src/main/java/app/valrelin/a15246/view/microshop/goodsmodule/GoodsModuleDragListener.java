/*
 * Drag callbacks for the goods list. Start and moving do nothing; when a drag ends the whole
 * adapter is refreshed.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class GoodsModuleDragListener implements OnItemDragListener {
  final GoodsModuleActivty activity;

  GoodsModuleDragListener(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

  }

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

  }

  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    // A full refresh, because every row between the start and end positions has shifted.
    this.activity.adapter.notifyDataSetChanged();
  }
}
