/*
 * Share-button handler for one carousel goods page: it hands the page's ModularData and the owning
 * provider's Context to ShareHelper.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

/**
 * 分享按钮点击
 */
class CarouselShareClickListener implements View.OnClickListener {
    final GoodsHorizontalItemProvider2.GoodsCarouselAdapter carouselAdapter;
    final HomeGoodsModulesBean.ModularData modularData;

    CarouselShareClickListener(GoodsHorizontalItemProvider2.GoodsCarouselAdapter carouselAdapter, HomeGoodsModulesBean.ModularData modularData) {
        this.carouselAdapter = carouselAdapter;
        this.modularData = modularData;
    }

    @Override
    public void onClick(View v) {
        // The Context comes through the adapter's provider field, which is set to the enclosing
        // GoodsHorizontalItemProvider2 instance when the adapter is created.
        ShareHelper.setModularData(carouselAdapter.provider.mContext, modularData);
    }
}
