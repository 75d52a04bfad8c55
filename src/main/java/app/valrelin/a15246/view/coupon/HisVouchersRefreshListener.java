/*
 * Pull-to-refresh handler for the history voucher fragment: it calls loadVouchers with true, the
 * flag that load-more sets to false.
 */
package app.valrelin.a15246.view.coupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HisVouchersRefreshListener implements OnRefreshListener {
    final VouchersListHisFragment fragment;

    HisVouchersRefreshListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadVouchers(true);
    }
}
