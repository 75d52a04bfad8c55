/*
 * Binds each GuiderMessageRemindBean to a notification row: content text, an unread dot, and, by
 * msgType, an icon, a type label and a 查看 or 聊天 action label whose visibility depends on the
 * bean's link data. The list starts empty, and convert hands every row to bindNotification. The
 * time text is set last and only for longer time strings.
 */
package app.valrelin.a15246.view.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.TimeTextUtil;

import java.util.ArrayList;

public class CustomerNotificationAdapter extends BaseQuickAdapter<GuiderMessageRemindBean, BaseViewHolder> {

	@Override
	protected void convert(final BaseViewHolder holder, final GuiderMessageRemindBean data) {
		bindNotification(holder, data);
	}

	public CustomerNotificationAdapter() {
		super(R.layout.item_customer_notifications, new ArrayList<GuiderMessageRemindBean>());
	}

	protected void bindNotification(BaseViewHolder holder, GuiderMessageRemindBean bean) {

		TextView timeTv = holder.getView(R.id.tv_time);
		TextView messageTv = holder.getView(R.id.tv_message);
		ImageView redPicIv = holder.getView(R.id.iv_type);
		TextView statusTv = holder.getView(R.id.tv_type_label);
		TextView detailTv = holder.getView(R.id.tv_message_detail);
		ImageView msgIsReadIv = holder.getView(R.id.msg_is_read_iv);

		messageTv.setText(bean.getContent());

		// Only isRead 0 shows the unread dot; any other value, such as the 1 set when a row is
		// tapped, hides it.
		if (bean.getIsRead() == 0) {
			msgIsReadIv.setVisibility(View.VISIBLE);
		} else {
			msgIsReadIv.setVisibility(View.GONE);
		}

		// Types 1, 5, 7, 9 and 10 show 查看 only when linkValue is non-empty, type 6 only when
		// linkType is non-zero, type 4 never, and types 11 and 12 always.
		switch (bean.getMsgType()) {
			case 4:
				redPicIv.setImageResource(R.drawable.ic_increase);
				statusTv.setText("会员维系");
				detailTv.setText("查看");
				// Type 4 sets the label text but hides it; tapping such a row only marks it read.
				detailTv.setVisibility(View.GONE);
				break;

			case 3:
				redPicIv.setImageResource(R.drawable.ic_upgrade);
				statusTv.setText("会员升级提醒");
				// The action label follows AppConfig.isImDisabled(); types 0, 2 and 3 share this
				// rule and always show it.
				detailTv.setText(AppConfig.isImDisabled() ? "查看" : "聊天");
				detailTv.setVisibility(View.VISIBLE);
				break;

			case 2:
				redPicIv.setImageResource(R.drawable.ic_increase);
				statusTv.setText("新增会员提醒");
				detailTv.setText(AppConfig.isImDisabled() ? "查看" : "聊天");
				detailTv.setVisibility(View.VISIBLE);
				break;

			case 10:
				redPicIv.setImageResource(R.drawable.ic_zhuanyi);
				statusTv.setText("会员转移");
				detailTv.setText("查看");
				if (StringUtils.isEmpty(bean.getLinkValue())) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}

				break;

			case 11:
				redPicIv.setImageResource(R.drawable.ic_notice_noti);
				statusTv.setText("升级提醒");
				detailTv.setText("查看");
				detailTv.setVisibility(View.VISIBLE);
				break;

			case 5:
				redPicIv.setImageResource(R.drawable.ic_vouchers_noti);
				// The label is the guider alias read from AppPrefs followed by a fixed suffix.
				statusTv.setText(AppPrefs.getGuiderAlias(mContext) + "券提醒");
				detailTv.setText("查看");
				if (StringUtils.isEmpty(bean.getLinkValue())) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}

				break;

			case 1:
				redPicIv.setImageResource(R.drawable.ic_pay);
				statusTv.setText("顾客下单提醒");
				detailTv.setText("查看");
				if (StringUtils.isEmpty(bean.getLinkValue())) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}
				break;

			case 0:
				redPicIv.setImageResource(R.drawable.ic_birthday);
				statusTv.setText("会员生日提醒");
				detailTv.setText(AppConfig.isImDisabled() ? "查看" : "聊天");
				detailTv.setVisibility(View.VISIBLE);
				break;

			case 6:
				redPicIv.setImageResource(R.drawable.ic_notice_noti);
				statusTv.setText("系统通知");
				detailTv.setText("查看");
				// Unlike the other 查看 cases this one tests linkType, and its tap handler uses
				// recordId rather than linkValue.
				if (bean.getLinkType() == 0) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}
				break;

			case 7:
				redPicIv.setImageResource(R.drawable.ic_notice_noti);
				statusTv.setText("系统通知");
				detailTv.setText("查看");
				if (StringUtils.isEmpty(bean.getLinkValue())) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}
				break;

			case 9:
				redPicIv.setImageResource(R.drawable.ic_shouhuo);
				statusTv.setText("会员收货提醒");
				detailTv.setText("查看");
				if (StringUtils.isEmpty(bean.getLinkValue())) {
					detailTv.setVisibility(View.GONE);
				} else {
					detailTv.setVisibility(View.VISIBLE);
				}
				break;


			case 12:
				redPicIv.setImageResource(R.drawable.ic_increase);
				statusTv.setText("新直属店主加入提醒");
				detailTv.setText("查看");
				detailTv.setVisibility(View.VISIBLE);
				break;
		}

		String createDate = bean.getTime();
		// A time string of ten characters or fewer, or an empty one, leaves timeTv untouched; an
		// eleven-character string is passed to TimeTextUtil.showTime.
		if (!StringUtils.isEmpty(createDate) && createDate.length() > 10) {
			TimeTextUtil.showTime(createDate, timeTv);
		}
	}

}
