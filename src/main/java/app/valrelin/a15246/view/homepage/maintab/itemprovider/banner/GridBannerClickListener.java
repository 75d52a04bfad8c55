/*
 * Handles item clicks in a grid banner. It looks up the clicked position in the same list given to
 * the grid adapter and opens that banner through BannerAdNavigator, using the provider's context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdNavigator;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

class GridBannerClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GridBannerProvider provider;
    final List banners;

    GridBannerClickListener(GridBannerProvider provider, List banners) {
        this.provider = provider;
        this.banners = banners;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerAdNavigator.openBannerAd(provider.mContext, (BannerAdBean) banners.get(position));
    }
}
