/*
 * Asks the sendable voucher fragment for the next page by calling loadVouchers with false whenever
 * the adapter requests more.
 */
package app.valrelin.a15246.view.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VouchersLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final VouchersListFragment fragment;

    VouchersLoadMoreListener(VouchersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadVouchers(false);
    }
}
