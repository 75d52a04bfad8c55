/*
 * Opens a page for a tapped goods cell through PageNavigator. It uses the record's local item id,
 * taken from the activity's adapter at the tapped position.
 */
package app.valrelin.a15246.view.product;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GoodsMoreListActivity activity;

    GoodsItemClickListener(GoodsMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PageNavigator.openH5ForAction(activity, ((HomeGoodsModulesBean.ModularData) activity.adapter.getData().get(position)).getLocalItemId(), false, 4);
    }
}
