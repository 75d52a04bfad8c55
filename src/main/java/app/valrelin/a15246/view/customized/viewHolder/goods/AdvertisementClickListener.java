/*
 * Routes a tap on a HorizontalViewHolder's banner, reading the holder's bannerAd, dataBean and
 * context fields at the moment of the click.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdNavigator;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

class AdvertisementClickListener implements View.OnClickListener{

    final HorizontalViewHolder holder;

    AdvertisementClickListener(HorizontalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Advertisement type 0 is handled as a module click with position -1. Any other type opens
        // the banner ad itself through BannerAdNavigator.
        if (holder.bannerAd.getAdvertisementType() == 0) {
            holder.onModuleClick(holder.dataBean.getData(), -1);
        } else {
            BannerAdNavigator.openBannerAd(holder.context, holder.bannerAd);
        }
    }
}
