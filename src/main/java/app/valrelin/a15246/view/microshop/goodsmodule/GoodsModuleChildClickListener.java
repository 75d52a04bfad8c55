/*
 * Dispatches taps on child views of the goods list rows by view id and edits the activity's
 * adapter in place. Change stores the row in editPosition and opens goods selection with the
 * currently joined ids. Delete, top and up drop or reorder rows and set hasChanges. Tapping the
 * picture opens the item's page by its local item id.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsModuleChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final GoodsModuleActivty activity;

  GoodsModuleChildClickListener(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
    GoodsItemBean itemBean;
         switch (view.getId()) {
             case R.id.change_btn:
                 // Stored on the activity before navigating away, so the row index outlives this
                 // handler.
                 this.activity.editPosition = pos;
                 PageNavigator.openGoodsSelect(this.activity, this.activity.adapter.joinGoodsIds(), true, false);
                 break;
             case R.id.delete_tv:
                 this.activity.adapter.remove(pos);
                 // A full refresh after removal, because every later row shifts up by one.
                 this.activity.adapter.notifyDataSetChanged();
                 this.activity.hasChanges = true;
                 break;
             case R.id.goods_pic_iv:
                 PageNavigator.openH5(this.activity, ((GoodsItemBean)this.activity.adapter.getItem(pos)).getLocalItemId(), false);
                 break;
             case R.id.top_tv:
                 itemBean = (GoodsItemBean)this.activity.adapter.getItem(pos);
                 this.activity.adapter.remove(pos);
                 // Removing and then inserting at 0 moves the row to the top: with rows [A, B, C]
                 // and pos 2 the list becomes [C, A, B].
                 this.activity.adapter.getData().add(0, itemBean);
                 this.activity.adapter.notifyDataSetChanged();
                 this.activity.hasChanges = true;
                 break;
             case R.id.up_tv:
                 this.activity.adapter.swapItems(pos, pos - 1);
                 // Adapter positions include header views, so each data index is offset by
                 // getHeaderLayoutCount. With one header and pos 3, data rows 3 and 2 refresh at
                 // adapter positions 4 and 3.
                 this.activity.adapter.notifyItemChanged(pos + this.activity.adapter.getHeaderLayoutCount());
                 this.activity.adapter.notifyItemChanged(pos - 1 + this.activity.adapter.getHeaderLayoutCount());
                 this.activity.hasChanges = true;
                 break;
             default:
                 break;
         }
  }
}
