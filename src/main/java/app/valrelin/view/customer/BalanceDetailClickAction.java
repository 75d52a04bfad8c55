/*
 * Rx click action for CustomerInfoNewActivity that opens nothing; each emission only shows a fixed
 * toast on the activity.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.common.toast.ToastUtil;

import rx.functions.Action1;

class BalanceDetailClickAction implements Action1<Void> {
	final CustomerInfoNewActivity activity;

	BalanceDetailClickAction(CustomerInfoNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(Void aVoid) {
		showBalanceDetailDenied(aVoid);
	}

	public void showBalanceDetailDenied(Void v) {
		ToastUtil.showToast(activity, "余额不能查看明细");
	}

}
