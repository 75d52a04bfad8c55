/*
 * Pull-to-refresh handler. Each refresh gesture calls the fragment's loadData with refresh set to
 * true, the flag that LoadMoreListener passes as false.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
  final CustomerLossingFragment fragment;

   RefreshListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.loadData(true);
  }
}
