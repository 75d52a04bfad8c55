package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

/**
 * Loads a grid banner cell's image after its new height is laid out, for cells where bindItem
 * skipped the direct load.
 */
class GridBannerLayoutListener implements View.OnLayoutChangeListener {
    final GridBannerProvider.GridBannerAdapter adapter;
    final BannerAdBean banner;
    final ImageView imageView;

    GridBannerLayoutListener(GridBannerProvider.GridBannerAdapter adapter, BannerAdBean banner, ImageView imageView) {
        this.adapter = adapter;
        this.banner = banner;
        this.imageView = imageView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (banner != null) {
            ImageLoaderManager.getInstance().display(banner.getBannerUrl(), imageView);
        }
    }
}
