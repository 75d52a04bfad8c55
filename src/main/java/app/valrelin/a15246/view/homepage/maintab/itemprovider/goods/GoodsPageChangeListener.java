/*
 * Stores the selected carousel page in the provider's currentPage so that
 * GoodsCarouselAdapter.getItemPosition can pick the page to re-request; the scroll callbacks do
 * nothing.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.support.v4.view.ViewPager;

/**
 * 记录当前轮播图页
 */
class GoodsPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsHorizontalItemProvider2 provider;

    GoodsPageChangeListener(GoodsHorizontalItemProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        provider.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
