/*
 * Click handler that passes one ad bean, fixed at construction, to the grid adapter's static
 * jumpToAd, using that adapter's context.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

class BannerFiveClickListener implements View.OnClickListener {
    final BannerByStyleFiveHolder.GridAdapter adapter;
    final BannerAdBean bean;

    BannerFiveClickListener(BannerByStyleFiveHolder.GridAdapter adapter, BannerAdBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        BannerByStyleFiveHolder.GridAdapter.jumpToAd(adapter.context, bean);
    }
}
