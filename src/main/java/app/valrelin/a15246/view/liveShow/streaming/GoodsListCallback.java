/*
 * Handles the goods list response for the goods dialog. It parses the full item list and the
 * recommended list, shows the full list in the dialog's adapter, and reports the count and the
 * first recommended item to the dialog's listener.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.util.List;

class GoodsListCallback extends HttpCallback  {
  final LiveShowGoodsDialog dialog;

  GoodsListCallback(LiveShowGoodsDialog dialog, Context context, boolean showLoading) {
    super(context, showLoading);
    this.dialog = dialog;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    // The response can arrive after the dialog has unbound; returning here avoids touching its
    // adapter.
    if (dialog.unbound) {
      return;
    }
    // "itemList"：商品列表 / "recommItemList"：推荐商品
    List<GoodsBean> goodsList = JsonHelper.getInstance().parseList(result.getString("itemList"), GoodsBean.class);
    List<GoodsBean> recommend = JsonHelper.getInstance().parseList(result.getString("recommItemList"), GoodsBean.class);
    // Enables the adapter's empty view, so an empty result shows that view instead of a blank
    // area.
    dialog.adapter.isUseEmpty(true);
    dialog.adapter.setNewData(goodsList);
    if (dialog.listener != null) {
      GoodsBean recommendBean = null;
      // Only the first recommended item is reported; an empty or null list reports null.
      if (!CollectionUtils.isEmpty(recommend)) {
        recommendBean = recommend.get(0);
      }
      // A null or empty goods list is reported as a count of 0.
      dialog.listener.onGoodsCountChanged(CollectionUtils.isEmpty(goodsList) ? 0 : goodsList.size());
      dialog.listener.onGoodsChanged(recommendBean);
    }
  }

  @Override
  public void onError(int code) {}
}
