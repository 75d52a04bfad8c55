/*
 * Connects the issue dialog's two buttons to one coupon. Confirm checks the send start date again
 * and, once that date is reached, asks the fragment to change the coupon's status. Choose-customer
 * opens ChooseCustomerActivity with the bean attached.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;

import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.time.DateHelper;
import com.sylarix.androidframe.common.toast.ToastUtil;

class SendDialogCallback implements IssueVoucherDialog.Callback {
    final SendCouponClickListener parent;
    final CashCouponBean bean;

    SendDialogCallback(SendCouponClickListener parent, CashCouponBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onConfirm(IssueVoucherDialog dialog) {
        // The date is checked again because time can pass between opening the dialog and
        // confirming. A future date returns before changeCouponStatus runs, and an empty start
        // time skips the check.
        if (!StringUtils.isEmpty(bean.getSendStartTime())) {
            DateHelper dateHelper = new DateHelper();
            dateHelper.setPattern("yyyy-MM-dd");
            if (dateHelper.isAfterNow(bean.getSendStartTime())) {
                ToastUtil.showShort(parent.fragment.getActivity(), "未到发放时间");
                return;
            }
        }

        parent.fragment.changeCouponStatus(bean);
        dialog.dismiss();
    }

    @Override
    public void onChooseCustomer(IssueVoucherDialog dialog) {
        Intent intent = new Intent(parent.fragment.getActivity(), ChooseCustomerActivity.class);
        intent.putExtra("CashCouponBean", bean);
        // The activity is started from the fragment, so the result is delivered to the fragment's
        // onActivityResult under request code 0.
        parent.fragment.startActivityForResult(intent, 0);
        dialog.dismiss();
    }
}
