/*
 * Validates the day count typed into the no-trade dialog. When the count is accepted, it stores it
 * on the requirement, shows the summary and closes the dialog.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 确定未交易天数
 */
class NoTradeDaysConfirmListener2 implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    NoTradeDaysConfirmListener2(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.noTradeDialog.getText().isEmpty()) {
            ToastUtil.showTip(activity, "请输入这段时间的天数");
        } else if (activity.noTradeDialog.getText().equals("0")) {
            ToastUtil.showTip(activity, "请输入大于0的值");
        } else {
            activity.requirement.setNoTradeTimes(NumberUtils.parseInt(activity.noTradeDialog.getText()));
            activity.showNoTradeSummary();
            activity.noTradeDialog.dismiss();
        }
    }
}
