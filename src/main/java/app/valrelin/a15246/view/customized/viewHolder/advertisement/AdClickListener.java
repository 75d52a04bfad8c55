/*
 * Click handler bound to one banner ad: each tap passes the stored bean, with the context reached
 * through the adapter's holder, to the static MoreAdRecycyleViewHolder.openAd.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

class AdClickListener implements View.OnClickListener {
    final MoreAdRecycyleViewHolder.MoreAdAdapter adapter;
    final BannerAdBean bean;

    AdClickListener(MoreAdRecycyleViewHolder.MoreAdAdapter adapter, BannerAdBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        MoreAdRecycyleViewHolder.openAd(adapter.holder.context, bean);
    }

}
