/*
 * Handles taps on the share icon of a goods cell. It looks up that cell's record in the activity's
 * adapter and hands it, together with the activity, to ShareHelper.
 */
package app.valrelin.a15246.view.product;

import android.view.View;

import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GoodsMoreListActivity activity;

    GoodsChildClickListener(GoodsMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's adapter data, not the adapter passed as an argument.
        HomeGoodsModulesBean.ModularData data = (HomeGoodsModulesBean.ModularData) activity.adapter.getData().get(position);
        ShareHelper.setModularData(activity, data);
    }
}
