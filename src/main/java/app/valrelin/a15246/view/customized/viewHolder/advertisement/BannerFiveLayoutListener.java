/*
 * Layout-change listener that reloads one grid cell's banner image each time that view's layout
 * changes. It asks ImageUrlUtils for a URL scaled with the value 400 from the adapter's context,
 * then displays it with a loading drawable.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

class BannerFiveLayoutListener implements View.OnLayoutChangeListener {
    final BannerByStyleFiveHolder.GridAdapter adapter;
    final BannerAdBean bean;
    final ImageView imageView;

    BannerFiveLayoutListener(BannerByStyleFiveHolder.GridAdapter adapter, BannerAdBean bean, ImageView imageView) {
        this.adapter = adapter;
        this.bean = bean;
        this.imageView = imageView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A null bean skips the load, so a cell without an ad keeps whatever image it already
        // showed.
        if (bean != null) {
            String url = ImageUrlUtils.getScaledUrl(adapter.context, bean.getBannerUrl(), 400);
            ImageLoaderManager.getInstance().display(url, R.drawable.list_loading_banner, imageView);
        }
    }
}
