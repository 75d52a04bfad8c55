/*
 * Opens the banner ad behind one page when that page is tapped. It passes BannerAdRouter the
 * adapter's context, which setData supplies, and the bean captured when the page was built.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;

import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

class BannerClickListener implements View.OnClickListener {

    final BannerPagerAdapter adapter;
    final BannerAdBean bean;

    BannerClickListener(BannerPagerAdapter adapter, BannerAdBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        BannerAdRouter.openBannerAd(adapter.context, bean);
    }
}
