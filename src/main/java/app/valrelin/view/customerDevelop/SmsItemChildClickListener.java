/*
 * Routes child-view clicks in the SMS record list. A tap on item_send_again_tv resends the
 * invitation to that row's mobile through the activity.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SmsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SMSendListActivity activity;

    SmsItemChildClickListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.item_send_again_tv:
                // position indexes the adapter's data, and SmsRecordAdapter registers this child
                // click only for rows whose isRegister is not 1.
                activity.sendInvitationSms(((SendSMSRecordBean)activity.adapter.getData().get(position)).getMobile());
                break;
        }
    }
}
