/*
 * Logs each clicked view under the GoodsClassShowView tag, then forwards it to handleItemClick on
 * the GoodsClassView reached through the GoodsCategoryAdapter fixed at construction.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import com.sylarix.module.common.LogUtil;

/**
 * Second-level taps from GoodsCategoryAdapter send the second flag and index 2 to
 * handleItemClick.
 */
class GoodsClassSecondClickListener implements View.OnClickListener {
    final GoodsClassView.GoodsCategoryAdapter owner;

    GoodsClassSecondClickListener(GoodsClassView.GoodsCategoryAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log("GoodsClassShowView", "clickListener position1=" + v);
        this.owner.goodsClassView.handleItemClick(v, false, true, false, 2);
    }
}
