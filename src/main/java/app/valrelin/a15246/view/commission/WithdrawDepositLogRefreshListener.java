package app.valrelin.a15246.view.commission;

/**
 * The refresh gesture calls loadData with true, the same flag that resets paging in the presenter.
 */
class WithdrawDepositLogRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final WithdrawDepositLogActivity activity;

    WithdrawDepositLogRefreshListener(WithdrawDepositLogActivity withdrawDepositLogActivity) {
        this.activity = withdrawDepositLogActivity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        this.activity.loadData(true);
    }
}
