/*
 * Forwards the adapter's load-more request to the history fragment by calling loadVouchers with
 * false; the refresh listener passes true.
 */
package app.valrelin.a15246.view.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HisVouchersLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final VouchersListHisFragment fragment;

    HisVouchersLoadMoreListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadVouchers(false);
    }
}
