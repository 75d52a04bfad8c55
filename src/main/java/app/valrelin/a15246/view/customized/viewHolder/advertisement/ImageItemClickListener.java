/*
 * Item-click handler for a BaseQuickAdapter list: the tapped position indexes the holder's
 * bannerList, and that banner is passed with the holder's context to
 * BannerAdNavigator.openBannerAd.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DivideImageHolder holder;

    ImageItemClickListener(DivideImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerAdNavigator.openBannerAd(holder.context, holder.bannerList.get(position));
    }
}
