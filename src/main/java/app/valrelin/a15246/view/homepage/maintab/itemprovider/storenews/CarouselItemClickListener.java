/*
 * Handles taps on the rolling news carousel by opening the tapped headline's wiki id as an H5
 * page.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.InfoBean;
import app.valrelin.a15246.view.customView.RollingCarouselView;

class CarouselItemClickListener implements RollingCarouselView.OnItemClickListener {
    final StoreNewsProvider provider;
    final InfoBean bean;

    CarouselItemClickListener(StoreNewsProvider provider, InfoBean bean) {
        this.provider = provider;
        this.bean = bean;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Carousel positions line up with getModularDataList indices because setTitles adds one
        // view per entry in list order; the empty-string prefix turns the id into a String
        // whatever its type.
        PageNavigator.openH5(provider.mContext, "" + bean.getModularDataList().get(position).getItemWikipediaId(), false);
    }
}
