/*
 * Handles a tap on an icon in the head view's grid. The icon adapter marks that position as
 * selected, and the activity records the change through markChanged.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsModuleHeadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GoodsModuleHeadView view;

  GoodsModuleHeadItemClickListener(GoodsModuleHeadView view) {
    this.view = view;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View itemView, int pos) {
    this.view.iconAdapter.selectItem(pos);
        this.view.activity.markChanged();
  }
}
