/*
 * Validates the minimum and maximum amounts from the payment dialog, then writes both into the
 * requirement, refreshes the payment summary and closes the dialog. Both fields must be non-empty
 * before anything is parsed.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 确定消费金额区间
 */
class PaymentRangeConfirmListener2 implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    PaymentRangeConfirmListener2(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.paymentDialog.getMaxValue().isEmpty() ||
                activity.paymentDialog.getMinValue().isEmpty()) {
            ToastUtil.showTip(activity, "请输入交易消费金额区间");
        } else {
            double minVal = NumberUtils.parseDouble(activity.paymentDialog.getMinValue());
            double maxVal = NumberUtils.parseDouble(activity.paymentDialog.getMaxValue());
            // Only a minimum of exactly zero is refused. Equal bounds pass because only max below
            // min is rejected, so 50 to 50 is stored while 50 to 20 shows a tip and keeps the
            // dialog open.
            if (minVal == 0) {
                ToastUtil.showTip(activity, "请输入大于0的最低值");
            } else if (maxVal < minVal) {
                ToastUtil.showTip(activity, "最高值不能低于最低值");
            } else {
                activity.requirement.setStartPayment(NumberUtils.parseDouble(activity.paymentDialog.getMinValue()));
                activity.requirement.setEndPayment(NumberUtils.parseDouble(activity.paymentDialog.getMaxValue()));
                activity.showPaymentSummary();
                activity.paymentDialog.dismiss();
            }
        }
    }
}
