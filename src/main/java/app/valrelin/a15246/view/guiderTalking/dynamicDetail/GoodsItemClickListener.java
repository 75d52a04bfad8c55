/*
 * Opens the H5 page of a product tapped in the dynamic's product list. It uses the local item id
 * of the entry at the tapped position in proAdapter's data, with false as the last flag.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DynamicDetailActivity activity;

    GoodsItemClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PageNavigator.openH5(activity, activity.proAdapter.getData().get(position).getLocalItemId(), false);
    }
}
