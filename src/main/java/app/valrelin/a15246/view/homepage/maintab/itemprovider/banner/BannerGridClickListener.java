/*
 * Click handler for one cell of the four-picture banner grid: when tapped it passes that cell's
 * banner to the adapter's static openBanner, using the adapter's context to open the target page.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

class BannerGridClickListener implements View.OnClickListener {


    final FourPicBannerProvider.BannerGridAdapter adapter;
    final BannerAdBean bannerAdBean;

    BannerGridClickListener(FourPicBannerProvider.BannerGridAdapter gridAdapter, BannerAdBean bannerAdBean) {
        adapter = gridAdapter;
        this.bannerAdBean = bannerAdBean;
    }

    @Override
    public void onClick(View v) {
        FourPicBannerProvider.BannerGridAdapter.openBanner(adapter.context, bannerAdBean);
    }
}
