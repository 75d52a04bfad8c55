/*
 * Confirms the trade day count on RequirementActivity. It rejects empty or "0" input, stores the
 * count, updates the trade row and closes the dialog.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class TradeDaysConfirmListener implements View.OnClickListener {
	final RequirementActivity activity;

	TradeDaysConfirmListener(RequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.tradeDaysDialog.getStartText().isEmpty()) {
			ToastUtil.showToast(activity, "请输入这段时间的天数");
		} else if (activity.tradeDaysDialog.getStartText().equals("0")){
			ToastUtil.showToast(activity, "请输入大于0的值");
		} else {
			activity.requirement.setTradeTimes(NumberUtils.toInt(activity.tradeDaysDialog.getStartText()));
			activity.setRowVisibility(activity.tradeRow, activity.requirement.getTradeTimes());
			// Choosing trade days restyles and disables the no-trade row, mirroring
			// NoTradeDaysConfirmListener, so the two day conditions exclude each other.
			activity.setupRowStyle(R.id.activity_requirement_no_trade_rl, R.id.activity_requirement_no_trade_iv, R.id.activity_requirement_no_trade_tv, R.id.activity_requirement_no_trade_notice_tv);
			activity.noTradeRow.setEnabled(false);
			activity.tradeDaysDialog.dismiss();
			// returnToSelector runs last, after the requirement and the rows are updated.
			activity.returnToSelector();
		}
	}
}
