/*
 * Opens the tapped strip banner through BannerAdRouter. It uses the context of the provider that
 * owns the adapter, not the clicked view's context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

class BannerItemClickListener implements View.OnClickListener {
    final BannerTopBottomProvider.BottomBannerAdapter adapter;
    final BannerAdBean banner;

    BannerItemClickListener(BannerTopBottomProvider.BottomBannerAdapter adapter, BannerAdBean banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        BannerAdRouter.openBannerAd(adapter.getProviderContext(), banner);

    }
}
