/*
 * Checks the order-count range from RequirementActivity's times dialog, saves both bounds as ints
 * on the requirement, updates the times row and returns to the selector.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class TimesRangeConfirmListener implements View.OnClickListener {
	final RequirementActivity activity;

	TimesRangeConfirmListener(RequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// If either field is empty, the else branch asks for the range instead.
		if (!activity.timesDialog.getEndText().isEmpty() && !activity.timesDialog.getStartText().isEmpty()) {
			int startValue = NumberUtils.toInt(activity.timesDialog.getStartText());
			int endValue = NumberUtils.toInt(activity.timesDialog.getEndText());
			// Equal bounds are accepted: 3 to 3 is saved, while 5 to 2 gets a toast and leaves the
			// dialog open for correction.
			if (endValue < startValue) {
				ToastUtil.showToast(activity,"最高值不能低于最低值");
				return;
			}
			activity.requirement.setStartTimes(NumberUtils.toInt(activity.timesDialog.getStartText()));
			activity.requirement.setEndTimes(NumberUtils.toInt(activity.timesDialog.getEndText()));
			activity.setRangeVisibility(activity.timesRow, activity.requirement.getStartTimes(), activity.requirement.getEndTimes());
			activity.timesDialog.dismiss();
			activity.returnToSelector();
		} else {
			ToastUtil.showToast(activity, "请输入交易次数区间");
		}
	}
}
