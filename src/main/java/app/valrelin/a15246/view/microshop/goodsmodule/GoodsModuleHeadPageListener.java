package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.v4.view.ViewPager;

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
    // Page 0 shows only the right switcher (8 GONE, 0 VISIBLE). Every other page shows only the
    // left one.
    if(position == 0) {
            this.view.leftSwitcherIv.setVisibility(8);
            this.view.rightSwitcherIv.setVisibility(0);
        } else {
            this.view.leftSwitcherIv.setVisibility(0);
            this.view.rightSwitcherIv.setVisibility(8);
        }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
