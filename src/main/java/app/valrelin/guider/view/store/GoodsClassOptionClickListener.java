package app.valrelin.guider.view.store;

import android.view.View;

import com.sylarix.module.common.LogUtil;

/**
 * Option taps from GoodsCategoryAdapter send the third flag and index 1 to handleItemClick.
 */
class GoodsClassOptionClickListener implements View.OnClickListener {
    final GoodsClassView.GoodsCategoryAdapter owner;

    GoodsClassOptionClickListener(GoodsClassView.GoodsCategoryAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log("GoodsClassShowView", "clickListener position=" + v);
        this.owner.goodsClassView.handleItemClick(v, false, false, true, 1);
    }
}
