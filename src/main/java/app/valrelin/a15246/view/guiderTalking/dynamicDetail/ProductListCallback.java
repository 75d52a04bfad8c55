/*
 * HTTP callback for the goods search. It stores the server total, parses localItemListModel into
 * products and marks those already chosen. It then either replaces or extends the list and
 * refreshes the adapter, the empty view and the refresh spinner.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.ProductInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.common.LogUtil;

import java.util.List;

class ProductListCallback extends com.sylarix.module.http.HttpCallback {

  final DynamicDetailGoodsAddingActivity activity;

  /**
   * Create an instance
   */
  ProductListCallback(final DynamicDetailGoodsAddingActivity activity,
      final Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResult(final HttpResult result) throws Exception {
    // 搜索商品
    activity.productTotal = result.getTotal();
    // With loading set, the response replaces the current products; otherwise it is appended as
    // the next page.
    if (activity.loading) {
      activity.products.clear();
    }
    List<ProductInfoBean> list = JsonHelper
        .getInstance().parseList(result.getString("localItemListModel"), ProductInfoBean.class);
    if (list.size() != 0) {
      for (int i = 0; i < list.size(); i++) {
        ProductInfoBean productInfoBean = list.get(i);
        // Chosen products are looked up by their local item id as a string, so a product picked
        // before a search or a page change shows as selected again.
        if (activity.selectedMap.get(String.valueOf(productInfoBean.getLocalItemId())) != null) {

          list.get(i).setIsSelect("1");
          LogUtil.debug("check:add");
        }
      }
      activity.products.addAll(list);
    }
    // These run even for an empty page, so the empty view and the spinner are updated on every
    // response.
    activity.adapter.notifyDataSetChanged();
    activity.refreshEmptyView();
    activity.listView.onRefreshComplete();
  }

  @Override
  public void onError(final int errorCode) {
    // On failure only the spinner is stopped; the products and the total stay as they were.
    activity.listView.onRefreshComplete();
  }
}
