package app.valrelin.view.customerDevelop;

/**
 * Pull-to-refresh reloads records with refresh set to true.
 */
class SmsListRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final SMSendListActivity activity;

    SmsListRefreshListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        ((SendSmsRecordPresenter)activity.y()).loadRecords(true);
    }
}
