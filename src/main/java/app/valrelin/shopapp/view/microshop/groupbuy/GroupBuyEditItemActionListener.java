/*
 * Handles the row controls of the edit list, chosen by view id: move to top, move up one, delete
 * and replace. Every change goes through the activity's adapter and recycler view. Replace stores
 * the row in the activity's editingPosition and starts the select page for a result with request
 * code 1.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.GroupListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.util.CollectionUtils;

class GroupBuyEditItemActionListener implements BaseQuickAdapter.OnItemChildClickListener {
  final GroupBuyEditActivity activity;

  GroupBuyEditItemActionListener(GroupBuyEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    GroupListBean.GroupBean item;
    BaseViewHolder itemHolder;
    BaseViewHolder aboveHolder;
    Intent intent;
    switch (view.getId()) {
      case R.id.tv_item_top:
        // Move to top removes the item and reinserts it at index 0. The full notify renumbers
        // every label: moving index 3 makes it 0 and shifts indices 0 to 2 down by one.
        item = activity.adapter.getItem(position);
        activity.adapter.remove(position);
        activity.adapter.getData().add(0, item);
        activity.adapter.notifyDataSetChanged();
        break;

      case R.id.tv_item_move:
        // Swap the item with the one above it.
        itemHolder = (BaseViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(activity.adapter.getHeaderLayoutCount() + position);
        aboveHolder = (BaseViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(activity.adapter.getHeaderLayoutCount()
            + position - 1);
        if (itemHolder != null && aboveHolder != null) {
          // Reuses the drag swap to exchange the two rows, then rebinds both so their labels and
          // top-row controls match their new places.
          activity.adapter.onItemDragMoving(itemHolder, aboveHolder);
          activity.adapter.notifyItemChanged(activity.adapter.getHeaderLayoutCount() + position);
          activity.adapter.notifyItemChanged(activity.adapter.getHeaderLayoutCount() + position - 1);
        }
        break;

      case R.id.tv_item_delete:
        activity.adapter.remove(position);
        // Removing the last row switches the adapter's empty view on.
        if (CollectionUtils.isEmpty(activity.adapter.getData())) {
          activity.adapter.isUseEmpty(true);
        }
        break;

      case R.id.iv_update:
      case R.id.iv_update2:
        activity.editingPosition = position;
        intent = new Intent(activity, GroupBuySelectActivity.class);
        // The select page receives the current group ids, mode "update" and the row count, which
        // it subtracts from its selection limit.
        intent.putExtra("groupId", activity.collectGroupIds());
        intent.putExtra("type", "update");
        intent.putExtra("size", activity.adapter.getData().size());
        intent.putExtra("isNewModular", activity.isNewModular);
        intent.putExtra("belowModularId", activity.belowModularId);
        activity.startActivityForResult(intent, 1);
        break;
    }
  }
}
