/*
 * Logs each clicked view under the GoodsClassShowView tag, then forwards it to handleItemClick on
 * the GoodsClassView reached through the GoodsThirdLevelAdapter fixed at construction.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import com.sylarix.module.common.LogUtil;

/**
 * Taps from GoodsThirdLevelAdapter send the first flag and index 3 to handleItemClick.
 */
class GoodsClassThirdClickListener implements View.OnClickListener {
    final GoodsClassView.GoodsThirdLevelAdapter owner;

    GoodsClassThirdClickListener(GoodsClassView.GoodsThirdLevelAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log("GoodsClassShowView", "clickListener position2=" + v);
        this.owner.goodsClassView.handleItemClick(v, true, false, false, 3);
    }
}
