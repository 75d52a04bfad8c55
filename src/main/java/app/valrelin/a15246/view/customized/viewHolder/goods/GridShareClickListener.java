/*
 * Handles child-view clicks inside a GridViewHolder's item adapter; only the share icon reacts,
 * handing the clicked item's modular data to ShareHelper.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GridShareClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final GridViewHolder holder;

    GridShareClickListener(GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.iv_share:{
                // Reads from holder.adapter rather than the adapter argument, and casts the entry,
                // so that adapter's data must hold ModularData objects at the clicked position.
                HomeGoodsModulesBean.ModularData modularData = (HomeGoodsModulesBean.ModularData) holder.adapter.getData().get(position);
                ShareHelper.setModularData(holder.context, modularData);
            }
            break;

            default: break;
        }
    }
}
