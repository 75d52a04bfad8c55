/*
 * Reloads one banner page's image each time the image view's layout changes, so a page whose
 * height BannerPagerAdapter.instantiateItem just changed gets its image once the new size is laid
 * out. Each instance is tied to one bean and one holder, and the adapter detaches the previous
 * instance before attaching a new one to a reused view.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

class BannerLayoutListener implements View.OnLayoutChangeListener {

    final BannerPagerAdapter adapter;
    final BannerAdBean bean;
    final BannerPagerAdapter.BannerItemHolder holder;

    BannerLayoutListener(BannerPagerAdapter adapter, BannerAdBean bean, BannerPagerAdapter.BannerItemHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageLoaderManager.getInstance().loadImage(bean.getBannerUrl(), R.drawable.ic_img_default, false, holder.image, 6);
    }

}
