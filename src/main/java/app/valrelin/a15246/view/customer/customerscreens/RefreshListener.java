package app.valrelin.a15246.view.customer.customerscreens;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Pull to refresh reloads with true. Load more passes false.
 */
class RefreshListener implements d {
  final CustomerLossingFragment fragment;

   RefreshListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a_(h refreshLayout) {
    fragment.loadData(true);
  }
}
