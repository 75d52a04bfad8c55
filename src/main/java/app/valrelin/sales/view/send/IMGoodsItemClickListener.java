/*
 * A tap on a goods row opens that item as an H5 page keyed by its local item id; the row is not
 * selected.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IMGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IMGoodsSelectActivity activity;

    IMGoodsItemClickListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        GoodsBean itemBean = activity.goodsListAdapter.getItem(position);
        // The item comes from the activity's adapter rather than the one passed in, and the false
        // flag is forwarded to PageNavigator.openH5 unchanged.
        PageNavigator.openH5(activity.context, itemBean.getLocalItemId(), false);
    }
}
