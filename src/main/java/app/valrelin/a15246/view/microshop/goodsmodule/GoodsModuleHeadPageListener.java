/*
 * Keeps the head view's two switcher arrows in step with the ViewPager. Only onPageSelected acts,
 * so the arrows change when a page becomes selected, not while it scrolls. The arrow state depends
 * only on whether page 0 is the selected page.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.v4.view.ViewPager;
import android.view.View;

class GoodsModuleHeadPageListener implements ViewPager.OnPageChangeListener {
  final GoodsModuleHeadView view;

  GoodsModuleHeadPageListener(GoodsModuleHeadView view) {
    this.view = view;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Page 0 shows only the right switcher. Every other page shows only the
    // left one.
    if(position == 0) {
            this.view.leftSwitcherIv.setVisibility(View.GONE);
            this.view.rightSwitcherIv.setVisibility(View.VISIBLE);
        } else {
            this.view.leftSwitcherIv.setVisibility(View.VISIBLE);
            this.view.rightSwitcherIv.setVisibility(View.GONE);
        }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
