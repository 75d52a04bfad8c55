/*
 * Pull-to-refresh handler that reloads SMS records through the activity's presenter with refresh
 * true. The presenter must be a SendSmsRecordPresenter or the cast fails.
 */
package app.valrelin.view.customerDevelop;

class SmsListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final SMSendListActivity activity;

    SmsListRefreshListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((SendSmsRecordPresenter)activity.getPresenter()).loadRecords(true);
    }
}
