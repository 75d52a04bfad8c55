/*
 * Reloads the first page with loadCoupons(true) whenever the layout refreshes, including the
 * autoRefresh started in ChoiceCouponActivity.initialize.
 */
package app.valrelin.a15246.view.microshop.coupon;

class ChoiceCouponRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final ChoiceCouponActivity activity;

  ChoiceCouponRefreshListener(ChoiceCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    this.activity.loadCoupons(true);
  }
}
