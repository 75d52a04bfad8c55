/*
 * Handles the list's load-more request for WithdrawDepositLogActivity by fetching the next page.
 */
package app.valrelin.a15246.view.commission;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WithdrawDepositLogLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final WithdrawDepositLogActivity activity;

    WithdrawDepositLogLoadMoreListener(WithdrawDepositLogActivity withdrawDepositLogActivity) {
        this.activity = withdrawDepositLogActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off before the page load, so a refresh cannot start while more
        // rows are loading.
        this.activity.mRefreshLayout.setEnableRefresh(false);
        this.activity.loadData(false);
    }
}
