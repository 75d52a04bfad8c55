/*
 * Calls the activity's loadData with true whenever pull-to-refresh fires. The RefreshLayout
 * argument is not consulted.
 */
package app.valrelin.a15246.view.commission;

class WithdrawDepositLogRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final WithdrawDepositLogActivity activity;

    WithdrawDepositLogRefreshListener(WithdrawDepositLogActivity withdrawDepositLogActivity) {
        this.activity = withdrawDepositLogActivity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.loadData(true);
    }
}
