/*
 * Keeps a ViewPager's page counter and adapter selection in step with the selected page; the
 * scroll callbacks are left empty.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagesViewPageHolder holder;

    PageChangeListener(ImagesViewPageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages are 0-based but the label is 1-based: selecting position 2 shows "3".
        holder.nowPage.setText(String.valueOf(position + 1));
        holder.pagerAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
