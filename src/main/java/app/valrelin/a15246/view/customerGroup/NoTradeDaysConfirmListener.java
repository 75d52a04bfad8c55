/*
 * Confirms the no-trade day count on RequirementActivity. It checks the field, stores the count,
 * restyles and disables the trade row, then returns to the selector.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class NoTradeDaysConfirmListener implements View.OnClickListener {
	final RequirementActivity activity;

	NoTradeDaysConfirmListener(RequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.noTradeDaysDialog.getStartText().isEmpty()) {
			ToastUtil.showToast(activity, "请输入这段时间的天数");
		} else if (activity.noTradeDaysDialog.getStartText().equals("0")){
			ToastUtil.showToast(activity, "请输入大于0的值");
		} else {
			activity.requirement.setNoTradeTimes(NumberUtils.toInt(activity.noTradeDaysDialog.getStartText()));
			activity.setRowVisibility(activity.noTradeRow, activity.requirement.getNoTradeTimes());
			// Setting a no-trade count restyles and disables the trade row, and
			// TradeDaysConfirmListener does the same in reverse, so only one of the two day
			// conditions can be set.
			activity.setupRowStyle(R.id.activity_requirement_trade_rl, R.id.activity_requirement_trade_iv, R.id.activity_requirement_trade_tv, R.id.activity_requirement_trade_notice_tv);
			activity.tradeRow.setEnabled(false);
			activity.noTradeDaysDialog.dismiss();
			activity.returnToSelector();
		}
	}
}
