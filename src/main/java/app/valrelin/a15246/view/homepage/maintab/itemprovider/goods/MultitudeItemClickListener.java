/*
 * Opens the detail page for a tapped grid goods item, looking it up by position in the module
 * bean's list rather than in the adapter.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MultitudeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MultitudeGoodsItemProvider provider;
    final HomeGoodsModulesBean bean;

    MultitudeItemClickListener(MultitudeGoodsItemProvider provider, HomeGoodsModulesBean bean) {
        this.provider = provider;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsModulesBean.ModularData data = bean.getModularDataList().get(position);
        // Same arguments as the carousel item click: local item id, false and 4.
        PageNavigator.openH5ForAction(provider.mContext, data.getLocalItemId(), false, 4);
    }
}
