/*
 * Logs each clicked view under the GoodsClassShowView tag, then forwards it to handleItemClick on
 * the GoodsClassView reached through the GoodsSecondLevelAdapter fixed at construction.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import com.sylarix.module.common.LogUtil;

/**
 * Taps from GoodsSecondLevelAdapter send the second flag and index 0 to handleItemClick.
 */
class GoodsClassClickListener implements View.OnClickListener {
    final GoodsClassView.GoodsSecondLevelAdapter owner;

    GoodsClassClickListener(GoodsClassView.GoodsSecondLevelAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log("GoodsClassShowView", "clickListener position44=" + v);
        this.owner.goodsClassView.handleItemClick(v, false, true, false, 0);
    }
}
