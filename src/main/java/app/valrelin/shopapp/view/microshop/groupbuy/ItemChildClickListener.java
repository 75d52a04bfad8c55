/*
 * Handles taps on a row's checkbox by toggling that entry's selection in both the adapter and the
 * activity. A new entry is refused once selectedGroups has reached remainingCount.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.GroupListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * <p>条目子控件点击监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final GroupBuySelectActivity activity;

    ItemChildClickListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_checkbox:
                // Only adding is capped, and deselecting is always allowed. With remainingCount 3
                // and three entries selected, an unselected row shows the toast, while a selected
                // row is cleared.
                if (!activity.adapter.getData().get(position).isSelected()
                        && activity.selectedGroups.size() >= activity.remainingCount) {
                    activity.showToast("最多添加" + activity.remainingCount + "个拼团活动");
                    return;
                }
                // Sets dataLoaded, so SelectAllListener skips its bulk update while dataLoaded
                // stays true.
                activity.dataLoaded = true;
                GroupListBean.GroupBean item = activity.adapter.getData().get(position);
                item.setSelected(!item.isSelected());
                activity.adapter.notifyDataSetChanged();
                activity.toggleSelection(item);
                break;
        }
    }
}
