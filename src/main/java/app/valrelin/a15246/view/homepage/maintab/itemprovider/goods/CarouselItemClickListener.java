/*
 * Opens the detail page for one carousel goods item, taking the Context from the provider that
 * owns the carousel adapter.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

/**
 * 跳转至详情页
 */
class CarouselItemClickListener implements View.OnClickListener {
    final GoodsHorizontalItemProvider2.GoodsCarouselAdapter carouselAdapter;
    final HomeGoodsModulesBean.ModularData modularData;

    CarouselItemClickListener(GoodsHorizontalItemProvider2.GoodsCarouselAdapter carouselAdapter, HomeGoodsModulesBean.ModularData modularData) {
        this.carouselAdapter = carouselAdapter;
        this.modularData = modularData;
    }

    @Override
    public void onClick(View v) {
        // Passes the item's local id with false and 4 to PageNavigator.openH5ForAction, the same
        // arguments MultitudeItemClickListener uses for grid items.
        PageNavigator.openH5ForAction(carouselAdapter.provider.mContext, modularData.getLocalItemId(), false, 4);

    }
}
