/*
 * Opens the full goods list for a module when its more button is tapped.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

/**
 * 点击进入更多商品界面
 */
class MultitudeMoreClickListener implements View.OnClickListener {
    final MultitudeGoodsItemProvider provider;
    final HomeGoodsModulesBean bean;

    MultitudeMoreClickListener(MultitudeGoodsItemProvider provider, HomeGoodsModulesBean bean) {
        this.provider = provider;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The module id is turned into text by string concatenation before it is passed on; an id
        // of 27 becomes "27".
        PageNavigator.openGoodsMoreList(provider.mContext, bean.getModularId() + "");

    }
}
