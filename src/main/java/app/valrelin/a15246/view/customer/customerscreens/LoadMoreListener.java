/*
 * When the adapter asks for more rows, this calls the fragment's loadData with refresh set to
 * false, the flag that RefreshListener sets to true.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final CustomerLossingFragment fragment;

   LoadMoreListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadData(false);
  }
}
