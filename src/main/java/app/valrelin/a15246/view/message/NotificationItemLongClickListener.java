/*
 * Long-pressing a notification row asks the fragment to show its delete dialog for that bean and
 * position; ConfirmDialogCallback deletes them if the user confirms.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NotificationItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
	private final CustomerNotificationsFragment fragment;

	NotificationItemLongClickListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		GuiderMessageRemindBean bean = fragment.adapter.getItem(position);
		fragment.showClearDialog(bean, position);

		// Returning true reports the long press as consumed.
		return true;
	}
}
