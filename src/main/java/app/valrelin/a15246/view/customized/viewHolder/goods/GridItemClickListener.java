/*
 * Opens the detail page for the tapped grid item of a GridViewHolder by looking up its modular
 * data and passing its local item id to PageNavigator.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GridItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GridViewHolder holder;

    GridItemClickListener(GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes the holder's modularBean list directly, so the list and the
        // adapter's rows must stay in the same order.
        HomeGoodsModulesBean.ModularData modularData = holder.modularBean.getModularDataList().get(position);
        PageNavigator.openH5ForAction(holder.context, modularData.getLocalItemId(), false, 4);
    }
}
