/*
 * Handles taps on carousel items in the hot news module. It looks up the tapped item's id in the
 * holder's bean list at the same position and opens the matching H5 page.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.view.customView.RollingCarouselView;

/**
 * 非匿名类，监听轮播资讯条目的点击事件
 */

class StoreHotNewsCarouselListener implements RollingCarouselView.OnItemClickListener {

    final StoreHotNewsHolder holder;
    final Context context;

    StoreHotNewsCarouselListener(StoreHotNewsHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Prefixing "" turns the id into a String whatever its type, so a null id becomes the text
        // "null".
        String url = "" + holder.info.getModularDataList().get(position).getItemWikipediaId();
        PageNavigator.openH5(context, url, false);
    }
}
