/*
 * Tapping a goods row takes that row's goods from the dialog's adapter and passes its local item
 * id to PageNavigator.openH5, using the dialog's context and false as the last argument.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LiveShowGoodsDialog dialog;

  GoodsItemClickListener(LiveShowGoodsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GoodsBean goodsBean = dialog.adapter.getItem(position);
    PageNavigator.openH5(dialog.getContext(), goodsBean.getLocalItemId(), false);
  }
}
