/*
 * Layout-change handler tied to one banner bean and one image view, reloading that banner's image
 * whenever the watched view is laid out again.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

class ImageLayoutListener implements View.OnLayoutChangeListener {
    final DivideImageHolder.ImageAdapter adapter;
    final BannerAdBean bean;
    final ImageView imageView;

    ImageLayoutListener(DivideImageHolder.ImageAdapter adapter, BannerAdBean bean, ImageView imageView) {
        this.adapter = adapter;
        this.bean = bean;
        this.imageView = imageView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The image view target is fixed at construction, so it may differ from the view v whose
        // layout triggered the call.
        ImageLoaderManager.getInstance().displayImage(bean.getBannerUrl(), imageView);
    }
}
