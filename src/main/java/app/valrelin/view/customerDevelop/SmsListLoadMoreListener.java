/*
 * Load-more handler for the SMS record list that asks the activity's presenter, cast to
 * SendSmsRecordPresenter, for records with refresh set to false.
 */
package app.valrelin.view.customerDevelop;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SmsListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SMSendListActivity activity;

    SmsListLoadMoreListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ((SendSmsRecordPresenter)activity.getPresenter()).loadRecords(false);
    }
}
