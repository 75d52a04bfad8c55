/*
 * Activity-side handler for customer row events. The right menu opens a customer info page by
 * numeric id, and checkbox changes keep selectedCustomers and the select-all box in step. Content
 * taps open either a customer info page or a chat, depending on login state.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.common.number.NumberUtils;

class MemberActionHandler implements CustomerListAdapter.OnMemberActionListener {
	final NewMemberListActivity activity;
	
	MemberActionHandler(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRightMenuClick(CustomerBean item, int adapterPostition) {
		Intent intent = new Intent();
		intent.setClass(activity, CustomerInfoNewActivity.class);
		intent.putExtra("customerId", NumberUtils.toInt(item.getCustomerId()));
		activity.startActivity(intent);
	}
	
	@Override
	public void onCheckChanged(CustomerBean item, int adapterPostition, boolean isChecked) {
		if (isChecked) {
			activity.selectedCustomers.add(item);
		} else {
			activity.selectedCustomers.remove(item);
			activity.customSelectAllCb.setChecked(false);
		}
		// Select-all is checked only when a today header is in customerList and every other row is
		// selected; for example, 11 items with a header and 10 selected. Without a header, the box
		// is always cleared.
		if (activity.hasTodayHeader && activity.selectedCustomers.size() == activity.customerList.size() - 1) {
			activity.customSelectAllCb.setChecked(true);
		} else {
			activity.customSelectAllCb.setChecked(false);
		}
	}
	
	@Override
	public void onContentClick(CustomerBean bean) {
		// A null bean is ignored; the customer id must parse as an integer on the logged-in path.
		if (bean != null) {
			if (AppConfig.isLoggedIn()) {
				PageNavigator.openCustomerInfo(activity.context, Integer
						.valueOf(bean.getCustomerId()).intValue(), bean.getCustomerName());
			} else {
				RongCloudManager.getInstance().openChat(activity, "ldy_" + bean.getCustomerId());
			}
		}
	}
}
