/*
 * Loads the next page with loadCoupons(false), first turning off pull-to-refresh so a refresh
 * cannot start mid-page. onCouponsLoaded turns it back on.
 */
package app.valrelin.a15246.view.microshop.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChoiceCouponLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ChoiceCouponActivity activity;

  ChoiceCouponLoadMoreListener(ChoiceCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    this.activity.mRefreshLayout.setEnableRefresh(false);
    this.activity.loadCoupons(false);
  }
}
