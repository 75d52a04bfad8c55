/*
 * Handles the three contact actions offered by the contact dialog for one issued-voucher record:
 * in-app chat, phone call and SMS. The activity and record are fixed at construction, and each
 * handler reads the customer data it needs from that record. The dialog is dismissed only when an
 * action actually goes ahead; in the other cases the dialog stays open.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.net.Uri;

import app.valrelin.a15246.config.PhoneCallHelper;
import app.valrelin.a15246.model.javabean.coupon.VouchersRecordsBean;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class CustomerActionCallback implements ContactCustomerDialog.ContactCustomerListener {

    final IssueRecordActivity activity;
    final VouchersRecordsBean bean;

    CustomerActionCallback(IssueRecordActivity activity, VouchersRecordsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onOnlineChatClick(ContactCustomerDialog dialog) {
        CustomerBean customer = new CustomerBean();
        customer.setId(NumberUtils.toInt(bean.getCustomerId()));
        customer.setPortrait(bean.getCustLogo());
        customer.setDistance(bean.getDistance());
        customer.setMobile(bean.getMobile());

        // Chat opens only when the record has a non-empty user nick. The chat target id is the
        // customer id with an "ldy_" prefix, so customer id "42" opens "ldy_42".
        if (!StringUtils.isEmpty(bean.getUserNick())) {
            customer.setNickName(bean.getUserNick());
            RongCloudManager.getInstance().openChat(activity, "ldy_" + bean.getCustomerId());
            dialog.dismiss();
        }
    }

    @Override
    public void onPhoneClick(ContactCustomerDialog dialog, String phone) {
        // The placeholder phone value means there is no number to dial, so a toast is shown and
        // the dialog stays open.
        if (!"暂无".equals(phone)) {
            // The helper is created on first use and stored on the activity, so later calls from
            // any record reuse the same instance.
            if (activity.phoneCallHelper == null) {
                activity.phoneCallHelper = new PhoneCallHelper(activity);
            }
            activity.phoneCallHelper.call(phone);
            dialog.dismiss();
        } else {
            ToastUtil.showToast(activity, "该顾客尚未完善电话信息！");
        }
    }

    @Override
    public void onMessageClick(ContactCustomerDialog dialog, String phone) {
        if (!"暂无".equals(phone)) {
            // ACTION_SENDTO with an "smsto:" URI opens a messaging app addressed to the number,
            // with no message text set.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            activity.startActivity(sendIntent);
            dialog.dismiss();
        } else {
            ToastUtil.showToast(activity, "该顾客尚未完善电话信息！");
        }
    }
}
