package app.valrelin.a15246.view.microshop.coupon;

/**
 * A pull-to-refresh loads with onRefresh true, which replaces the list and clears selections.
 */
class ChoiceCouponRefreshListener implements com.scwang.smartrefresh.layout.f.d {
  final ChoiceCouponActivity activity;

  ChoiceCouponRefreshListener(ChoiceCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
    this.activity.loadCoupons(true);
  }
}
