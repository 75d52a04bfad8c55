/*
 * Layout-change handler for one banner item: whenever the watched view is laid out again, it
 * reloads the ad's banner image into the item holder's banner view, with a loading placeholder
 * shown meanwhile.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

class AdLayoutListener implements View.OnLayoutChangeListener {
    final MoreAdRecycyleViewHolder.MoreAdAdapter adapter;
    final BannerAdBean bean;
    final MoreAdRecycyleViewHolder.MoreAdAdapter.BannerItemHolder holder;

    AdLayoutListener(MoreAdRecycyleViewHolder.MoreAdAdapter adapter, BannerAdBean bean, MoreAdRecycyleViewHolder.MoreAdAdapter.BannerItemHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bounds arguments are ignored; every callback starts a new load of the same URL into
        // the same view.
        ImageLoaderManager.getInstance().displayImage(bean.getBannerUrl(), R.drawable.list_loading_banner, holder.bannerImage);
    }
}
