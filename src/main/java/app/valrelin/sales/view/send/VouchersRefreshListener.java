/*
 * Connects the pull-to-refresh layout to the coupon list: each pull calls loadCoupons with true,
 * the counterpart of the false that VouchersLoadMoreListener passes.
 */
package app.valrelin.sales.view.send;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the coupon list loads its first page again.
 */
class VouchersRefreshListener implements OnRefreshListener {
    final VouchersChooseActivity activity;

    VouchersRefreshListener(VouchersChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadCoupons(true);
    }
}
