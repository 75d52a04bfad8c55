/*
 * Handles taps on notification rows: the bean is marked read, a page is opened according to
 * msgType and linkValue, and the adapter is redrawn. Types 1, 5, 9 and 10 skip navigation when
 * linkValue is empty; type 4 and unlisted types only mark the row read.
 */
package app.valrelin.a15246.view.message;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.text.StringUtils;

class NotificationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	private final CustomerNotificationsFragment fragment;

	NotificationItemClickListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		GuiderMessageRemindBean item = (GuiderMessageRemindBean) adapter.getItem(position);
		if (item != null) {
			// Set before the switch so every tapped row, even one with no target, loses its unread
			// dot when notifyDataSetChanged runs below.
			item.setIsRead(1);
			switch (item.getMsgType()) {
				case 4:
					break;

				case 1: //顾客下单提醒
					if (!StringUtils.isEmpty(item.getLinkValue())) {
						PageNavigator.openOrderDetail(fragment.context, item.getLinkValue());
					}
					break;

				// These three types pass linkValue to the presenter without an emptiness check;
				// the cast needs a GuiderMessagePresenter.
				case 0: //会员生日提醒
				case 2: //新增会员提醒
				case 3: //会员升级提醒
					((GuiderMessagePresenter) fragment.getPresenter()).loadCustomerInfo(item.getLinkValue());
					break;

				case 5: //代金券&优惠券&礼品券&福利券提醒
					if (!StringUtils.isEmpty(item.getLinkValue())) {
						// The first label found in the content wins, in the order checked below,
						// and content with none of them keeps 1; text containing 礼品券 gives 4,
						// while text containing both 代金券 and 优惠券 gives 1.
						int voucherType = 1;

						if (item.getContent().contains("代金券")) {
							voucherType = 1;
						} else if (item.getContent().contains("优惠券")) {
							voucherType = 3;
						} else if (item.getContent().contains("礼品券")) {
							voucherType = 4;
						} else if (item.getContent().contains("福利券")) {
							voucherType = 5;
						}

						PageNavigator.openVoucherDetail(fragment.context, item.getLinkValue(), voucherType);
					}
					break;

				case 6: //系统通知
					// Opens MymessageDetailActivity with recordId under the messageId extra; an
					// empty recordId opens nothing.
					if (!StringUtils.isEmpty(item.getRecordId())) {
						Intent intent = new Intent();
						intent.putExtra("messageId", item.getRecordId());
						intent.setClass(fragment.context, MymessageDetailActivity.class);
						fragment.launchActivity(intent, false);
					}
					break;

				case 7:
					PageNavigator.openServiceAgreement(fragment.context);
					break;

				case 9: //顾客收货提醒
					if (!StringUtils.isEmpty(item.getLinkValue())) {
						PageNavigator.openOrderDetail(fragment.context, item.getLinkValue());
					}
					break;

				case 10: //会员转移
					if (!StringUtils.isEmpty(item.getLinkValue())) {
						// linkValue must be a decimal integer here, since Integer.parseInt throws
						// NumberFormatException otherwise.
						PageNavigator.openCustomerInfo(fragment.context, Integer.parseInt(item.getLinkValue()), "");
					}
					break;

				case 11: //升级推送
					PageNavigator.openMyLevel(fragment.context);
					break;

				case 12:
					PageNavigator.openInvitedStorekeeperRecord(fragment.context);
					break;
			}
			adapter.notifyDataSetChanged();
		}
	}
}
