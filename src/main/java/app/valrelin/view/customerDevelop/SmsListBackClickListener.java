/*
 * Back click handler that finishes the SMS send list activity without setting a result.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

class SmsListBackClickListener implements View.OnClickListener {
    final SMSendListActivity activity;

    SmsListBackClickListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
