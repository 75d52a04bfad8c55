/*
 * Toggles a tapped search result in or out of the activity's selected list, which holds at most 99
 * goods. It then pushes the list to the selected-items adapter and shows or hides the chosen-count
 * bar. A long press does nothing.
 */
package app.valrelin.a15246.view.liveShow;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.view.liveShow.addcommodity.touch.RecyclerTouchListener;

class CommodityItemSelectListener extends RecyclerTouchListener {
    final LiveShowCommodityActivity activity;

    CommodityItemSelectListener(LiveShowCommodityActivity activity, RecyclerView widget) {
        super(widget);
        this.activity = activity;
    }

    @Override
    public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // Taps are ignored while initialLoad is set.
        if (!this.activity.initialLoad) {
            int position = viewHolder.getLayoutPosition();
            GoodsBean goods = this.activity.searchResults.get(position);
            // If the item is already in the list and marked in the adapter, the tap removes it
            // from both.
            if (this.activity.selectedGoods.contains(goods) && this.activity.commodityAdapter.isSelected(goods.getLocalItemId())) {
                this.activity.selectedGoods.remove(goods);
                this.activity.commodityAdapter.deselectItem(goods.getLocalItemId());
            } else if (this.activity.selectedGoods.contains(goods) && !this.activity.commodityAdapter.isSelected(goods.getLocalItemId())) {
                this.activity.showToast("该商品已经选择");
                this.activity.commodityAdapter.selectItem(goods.getLocalItemId());
                return;
            } else if (this.activity.selectedGoods.size() < 99) {
                this.activity.selectedGoods.add(goods);
                this.activity.commodityAdapter.selectItem(goods.getLocalItemId());
            } else {
                this.activity.showToast("最多选择99件商品");
            }
            this.activity.selectedAdapter.setGoods(this.activity.selectedGoods);
            // The count bar is visible only while at least one item is selected, with the count
            // shown through the selected_nums string.
            if (this.activity.selectedGoods.size() > 0) {
                this.activity.mTvChooseNum.setText(this.activity.getString(R.string.selected_nums, this.activity.selectedGoods.size()));
                this.activity.mLayoutChooseview.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.mLayoutChooseview.setVisibility(View.GONE);
        }
    }
}
