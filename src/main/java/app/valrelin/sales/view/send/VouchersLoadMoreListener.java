/*
 * The adapter calls this when the list's end is reached; it passes false to loadCoupons, where
 * VouchersRefreshListener passes true for a pull.
 */
package app.valrelin.sales.view.send;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reaching the end of the coupon list loads its next page.
 */
class VouchersLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final VouchersChooseActivity activity;

    VouchersLoadMoreListener(VouchersChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadCoupons(false);
    }
}
