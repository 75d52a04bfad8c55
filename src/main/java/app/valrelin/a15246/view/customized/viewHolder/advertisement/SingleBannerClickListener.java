/*
 * Click handler for the single banner: reads holder.banner at tap time, not at construction, so it
 * routes whichever bean bindView last stored, via BannerAdNavigator.openBannerAd.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.helper.BannerAdNavigator;

class SingleBannerClickListener implements View.OnClickListener {
    final SingleBannerHolder holder;
    final Context context;

    SingleBannerClickListener(SingleBannerHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        BannerAdNavigator.openBannerAd(context, holder.banner);
    }
}
