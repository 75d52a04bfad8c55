/*
 * Checks the payment range typed into RequirementActivity's two-field dialog, stores both bounds
 * as doubles on the requirement, shows them on the trade row and returns to the selector.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class PaymentRangeConfirmListener implements View.OnClickListener {
	final RequirementActivity activity;

	PaymentRangeConfirmListener(RequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.paymentDialog.getEndText().isEmpty() && !activity.paymentDialog.getStartText().isEmpty()) {
			double startValue = NumberUtils.toDouble(activity.paymentDialog.getStartText());
			double endValue = NumberUtils.toDouble(activity.paymentDialog.getEndText());
			// Equal bounds pass: 50 and 50 is kept, while 100 then 50 is rejected with a toast and
			// the dialog stays open.
			if (endValue < startValue) {
				ToastUtil.showToast(activity,"最高值不能低于最低值");
				return;
			}
			activity.requirement.setStartPayment(NumberUtils.toDouble(activity.paymentDialog.getStartText()));
			activity.requirement.setEndPayment(NumberUtils.toDouble(activity.paymentDialog.getEndText()));
			activity.setRangeVisibility(activity.tradeRow, activity.requirement.getStartPayment(), activity.requirement.getEndPayment());
			activity.paymentDialog.dismiss();
			activity.returnToSelector();
		} else {
			ToastUtil.showToast(activity, "请输入交易消费金额区间");
		}
	}
}
