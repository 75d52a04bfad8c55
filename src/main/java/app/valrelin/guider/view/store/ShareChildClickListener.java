/*
 * Handles child-view clicks in the search results by storing the tapped GoodsBean on the activity.
 * Only for the rl_share_darensm view does it ask the SearchGoodsPresenter to load the guider item
 * for that goods' local id, with argument 2.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SearchGoodsActivity activity;
    ShareChildClickListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter outerAdapter, View view, int position) {
        activity.goods = (GoodsBean) activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rl_share_darensm:
                if (activity.goods == null) {
                    return;
                }
                // Clicks within 1000 ms of the last accepted one are ignored; e.g. after an
                // accepted tap at 5000 ms, a tap at 5600 is dropped and one at 6200 loads again.
                if (System.currentTimeMillis() - activity.lastClickTime > 1000) {
                    activity.lastClickTime = System.currentTimeMillis();
                    ((SearchGoodsPresenter) activity.getPresenter()).loadGuiderItem(activity.goods.getLocalItemId(), 2);
                }
        }
    }
}
