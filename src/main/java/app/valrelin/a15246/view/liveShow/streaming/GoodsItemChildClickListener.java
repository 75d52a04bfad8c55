/*
 * When a child view inside a goods row is clicked, takes the goods at that position from the
 * dialog's adapter and hands it to the dialog's setRecommend.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final LiveShowGoodsDialog dialog;

  GoodsItemChildClickListener(LiveShowGoodsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    GoodsBean goods = dialog.adapter.getItem(position);
    dialog.setRecommend(goods);
  }
}
