/*
 * Routes taps on child views inside a goods row. Only the check icon acts.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IMGoodsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final IMGoodsSelectActivity activity;

    IMGoodsItemChildClickListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the check icon passes the item to toggleGoodsSelection; other child views do
            // nothing.
            case R.id.check_iv:
                // The item is read from the activity's goodsListAdapter at this position; the
                // adapter argument passed in is not used.
                GoodsBean itemBean = activity.goodsListAdapter.getItem(position);
                activity.toggleGoodsSelection(itemBean);
                break;
        }
    }
}
