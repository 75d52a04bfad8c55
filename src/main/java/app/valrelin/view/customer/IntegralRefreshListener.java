/*
 * A pull-to-refresh from the SmartRefresh layout calls the fragment's requestData with refresh set
 * to true.
 */
package app.valrelin.view.customer;

class IntegralRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final IntegralFragment fragment;

  IntegralRefreshListener(IntegralFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    fragment.requestData(true);
  }
}
