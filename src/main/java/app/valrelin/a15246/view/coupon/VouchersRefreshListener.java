/*
 * Pull-to-refresh handler for the sendable voucher list: it reloads through loadVouchers(true),
 * the same method that load-more calls with false.
 */
package app.valrelin.a15246.view.coupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VouchersRefreshListener implements OnRefreshListener {
    final VouchersListFragment fragment;

    VouchersRefreshListener(VouchersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadVouchers(true);
    }
}
