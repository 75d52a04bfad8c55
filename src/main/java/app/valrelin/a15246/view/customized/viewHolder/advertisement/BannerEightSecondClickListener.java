/*
 * Click handler that opens the second ad of the list, index 1, through
 * BannerByStyleEightHolder.jumpToAd with the holder's context. The list must hold at least two
 * BannerAdBeans when clicked.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import java.util.List;

class BannerEightSecondClickListener implements View.OnClickListener {
    final BannerByStyleEightHolder holder;
    final List items;

    BannerEightSecondClickListener(BannerByStyleEightHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        BannerByStyleEightHolder.jumpToAd(holder.context, (BannerAdBean) items.get(1));
    }
}
