/*
 * Loads a banner grid cell's image after layout: when the ImageView's layout changes, it requests
 * a 400-sized variant of the banner URL and shows it, with a loading placeholder until it arrives.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

class BannerLayoutChangeListener implements View.OnLayoutChangeListener {


    final FourPicBannerProvider.BannerGridAdapter adapter;
    final BannerAdBean bannerAdBean;
    final ImageView imageView;

    BannerLayoutChangeListener(FourPicBannerProvider.BannerGridAdapter gridAdapter, BannerAdBean bannerAdBean, ImageView imageView) {
        adapter = gridAdapter;
        this.bannerAdBean = bannerAdBean;
        this.imageView = imageView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeftx, int oldTop, int oldRight, int oldBottom) {
        // A null banner is skipped and the cell stays blank. displayImage is called again each
        // time this listener fires, not only on the first layout.
        if (bannerAdBean != null) {
            String bannerUrl = ImageUrlUtils.getSizedUrl(adapter.context, bannerAdBean.getBannerUrl(), 400);
            ImageLoaderManager.getInstance().displayImage(bannerUrl,R.drawable.list_loading_banner, imageView);
        }
    }
}
