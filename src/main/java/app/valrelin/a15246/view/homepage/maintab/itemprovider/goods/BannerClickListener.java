/*
 * Handles a tap on a goods-module banner: type-0 banners go back to the provider as a module
 * click, and any other type opens the ad through BannerAdNavigator with the provider's Context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdNavigator;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

class BannerClickListener implements View.OnClickListener {
    final GoodsHorizontalItemProvider provider;
    private final BannerAdBean bannerAd;
    final BaseDataBean bean;

    BannerClickListener(GoodsHorizontalItemProvider provider, BannerAdBean bannerAd,
                        BaseDataBean bean) {
        this.provider = provider;
        this.bannerAd = bannerAd;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Type 0 calls onModuleClick with index -1 rather than a goods position; the bean's data
        // must be a HomeGoodsModulesBean or the cast fails.
        if (bannerAd.getAdvertisementType() == 0) {
            provider.onModuleClick((HomeGoodsModulesBean) bean.getData(), -1);
        } else {
            BannerAdNavigator.openBannerAd(provider.mContext, bannerAd);
        }
    }
}
