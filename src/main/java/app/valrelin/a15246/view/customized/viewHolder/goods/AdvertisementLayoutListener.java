/*
 * Loads or hides a HorizontalViewHolder's advertisement image whenever the watched view is laid
 * out, using the holder's dataBean, adIv and adRl fields.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

class AdvertisementLayoutListener implements View.OnLayoutChangeListener{

    final HorizontalViewHolder holder;

    AdvertisementLayoutListener(HorizontalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This runs on every layout change, so the image is requested again each time. An empty
        // picture URL hides the whole advertisement container instead.
        if (!StringUtils.isEmpty(holder.dataBean.getData().getAdvertisementPicUrl())) {
            ImageLoaderManager.getInstance().displayImage(holder.dataBean.getData().getAdvertisementPicUrl(), holder.adIv);
        } else {
            holder.adRl.setVisibility(View.GONE);
        }

    }
}
