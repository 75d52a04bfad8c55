/*
 * Handles item clicks in the search results by looking up the GoodsBean at the clicked position in
 * the activity's adapter and opening its local item id as an H5 page through PageNavigator.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchGoodsActivity activity;
    GoodsItemClickListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsBean bean = (GoodsBean) activity.adapter.getItem(position);
        PageNavigator.openH5(activity.context, bean.getLocalItemId(),false);
    }
}
