/*
 * When the adapter asks for more rows, this calls the fragment's requestData with refresh set to
 * false.
 */
package app.valrelin.view.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final IntegralFragment fragment;

  IntegralLoadMoreListener(IntegralFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.requestData(false);
  }
}
