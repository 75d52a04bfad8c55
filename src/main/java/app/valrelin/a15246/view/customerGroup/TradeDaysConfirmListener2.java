/*
 * Validates the day count from the trade dialog. When the count is accepted, it stores it as the
 * requirement's trade value, shows the summary and closes the dialog.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 确定交易天数
 */
class TradeDaysConfirmListener2 implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    TradeDaysConfirmListener2(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tradeDialog.getText().isEmpty()) {
            ToastUtil.showTip(activity, "请输入这段时间的天数");
        } else if (activity.tradeDialog.getText().equals("0")) {
            ToastUtil.showTip(activity, "请输入大于0的值");
        } else {
            activity.requirement.setTradeTimes(NumberUtils.parseInt(activity.tradeDialog.getText()));
            activity.showTradeSummary();
            activity.tradeDialog.dismiss();
        }
    }
}
