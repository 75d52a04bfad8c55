/*
 * Click handler for the second small right banner: when tapped it opens the list's entry at index
 * 2 through the provider's openBanner, reading the list only at click time.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import java.util.List;

class RightSmallTwoBannerClickListener implements View.OnClickListener {


    final LeftRightBannerProvider owner;
    final List list;

    RightSmallTwoBannerClickListener(LeftRightBannerProvider provider, List list) {
        owner = provider;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        owner.openBanner(owner.mContext, (BannerAdBean) list.get(2));
    }
}
