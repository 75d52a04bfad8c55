package app.valrelin.view.customer;

class IntegralRefreshListener implements com.scwang.smartrefresh.layout.f.d {
  final IntegralFragment fragment;

  IntegralRefreshListener(IntegralFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    // Pull-to-refresh requests a reload with the refresh flag set.
    fragment.loadIntegral(true);
  }
}
