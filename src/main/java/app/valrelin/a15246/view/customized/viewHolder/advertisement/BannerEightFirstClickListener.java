/*
 * Click handler that opens the first ad of the list, index 0, through
 * BannerByStyleEightHolder.jumpToAd with the holder's context. The list must hold at least one
 * BannerAdBean when clicked.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import java.util.List;

class BannerEightFirstClickListener implements View.OnClickListener {
    final BannerByStyleEightHolder holder;
    final List items;

    BannerEightFirstClickListener(BannerByStyleEightHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        BannerByStyleEightHolder.jumpToAd(holder.context, (BannerAdBean) items.get(0));
    }
}
