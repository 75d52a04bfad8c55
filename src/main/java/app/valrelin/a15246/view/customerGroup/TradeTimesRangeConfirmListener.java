/*
 * Validates the minimum and maximum counts typed into the times dialog, then stores both on the
 * requirement, refreshes the times summary and closes the dialog.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 确定交易次数区间
 */
class TradeTimesRangeConfirmListener implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    TradeTimesRangeConfirmListener(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.timesDialog.getMaxValue().isEmpty() ||
                activity.timesDialog.getMinValue().isEmpty()) {
            ToastUtil.showTip(activity, "请输入交易次数区间");
        } else {
            int min = NumberUtils.parseInt(activity.timesDialog.getMinValue());
            int max = NumberUtils.parseInt(activity.timesDialog.getMaxValue());
            // Only a minimum of zero is refused and a max equal to the min passes. So 3 to 3 is
            // stored, while 5 to 2 shows a tip and leaves the dialog open.
            if (min == 0) {
                ToastUtil.showTip(activity, "请输入大于0的最低值");
            } else if (max < min) {
                ToastUtil.showTip(activity, "最高值不能低于最低值");
            } else {
                activity.requirement.setStartTimes(NumberUtils.parseInt(activity.timesDialog.getMinValue()));
                activity.requirement.setEndTimes(NumberUtils.parseInt(activity.timesDialog.getMaxValue()));
                activity.showTimesSummary();
                activity.timesDialog.dismiss();
            }
        }
    }
}
