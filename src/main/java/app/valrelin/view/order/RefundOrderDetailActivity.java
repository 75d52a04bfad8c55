/*
 * Screen showing one money-refund record. initData reads the MONEY_ID extra and, when login is not
 * required, requests the record with a RefundOrderDetailCallback. refreshView draws it once the
 * package-visible order field is set. A goods id above zero switches the bottom link from the
 * related order to the related return detail, and onClick picks the page by comparing that link's
 * current text.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.presenter.order.RefundStatusFormatter;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.common.LogUtil;

import java.text.DecimalFormat;

public class RefundOrderDetailActivity extends BaseActivity implements OnClickListener {

	private TextView statusTv;
	private TextView remarkTv;
	private TextView moneyTv;
	private TextView reasonTv;
	private TextView applyTimeTv;
	private TextView backExplainTv;
	private TextView backExplainDesTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_refund_order_detail, R.layout.title_default);
	}

	@Override
	public void initView() {
		super.initView();
		initTitleBar();

		statusTv = (TextView) findViewById(R.id.tv_refund_status);
		remarkTv = (TextView) findViewById(R.id.tv_refund_remark);
		backExplainTv = (TextView) findViewById(R.id.activity_refund_order_detail_remark_tv);
		backExplainDesTv = (TextView) findViewById(R.id.activity_refund_order_detail_remark_des_tv);
		moneyTv = (TextView) findViewById(R.id.tv_refund_money);
		reasonTv = (TextView) findViewById(R.id.tv_refund_reason);
		applyTimeTv = (TextView) findViewById(R.id.tv_refund_apply_time);
		serialTv = (TextView) findViewById(R.id.activity_refund_serial_tv);

	    orderTv = (TextView) findViewById(R.id.acitivty_refund_order_detail_order_tv);
		orderTv.setOnClickListener(this);
		
		findViewById(R.id.refund_copy_goods_id_btn).setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		moneyId = intent.getStringExtra("MONEY_ID");
		requestData();
	}

	private void requestData() {
		// No request is sent while login is required, so the screen stays unfilled.
		if (!AppPrefs.needsLogin(this)) {
            LogUtil.d(TAG, "moneyId:" + moneyId);
			GuiderApi.getInstance().getGuiderRefundInfoByMoneyId(AppPrefs.cachedGuider.getGuiderId(), moneyId, new RefundOrderDetailCallback(this, this));
		}
	}

	public void refreshView() {
		if (order != null) {
			// A goods id that converts to 0 or less, for example "0", counts as no related return,
			// so the link leads to the source order.
			boolean hasRelatedOrder = NumberUtils.toInt(order.getGoodsId()) > 0;
			if (hasRelatedOrder == false) {
				orderTv.setText("查看退款关联订单");
			} else {
				orderTv.setText("查看关联退货详情");
			}
			orderTv.setOnClickListener(this);
			
			int refundStatus = order.getRefundStatus();
			String statusStr = RefundStatusFormatter.formatRefundStatus(refundStatus);
			// Statuses 0 and 4 through 10 share one icon, while 1, 2 and 3 each have their own;
			// any other value keeps whatever icon the view already had.
			if (refundStatus == 0 || refundStatus == 4 || refundStatus == 5 || refundStatus == 6 || refundStatus == 7 || refundStatus == 8 || refundStatus == 9 || refundStatus == 10) {
				statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_to_be_refunded, 0, 0, 0);
			} else if (refundStatus == 1) {
				statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refund, 0, 0, 0);
			} else if (refundStatus == 2) {
				statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel, 0, 0, 0);
				// This branch only shows the reject reason; nothing in refreshView hides it again.
				if (!StringUtils.isEmpty(order.getRefundRejectReason())) {
					remarkTv.setText("取消原因：" + order.getRefundRejectReason());
					remarkTv.setVisibility(View.VISIBLE);
				}
			} else if (refundStatus == 3) {
				statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_waiting, 0, 0, 0);
			}
			StringUtils.setText(statusTv, statusStr);

			DecimalFormat format = new DecimalFormat("0.00");
			// The start index 5 is the length of the five-character label, so the colour covers
			// the amount from "¥" on.
			moneyTv.setText(SpannableUtils.colorFrom("退款金额：¥" + format.format(order.getRefundMoney()), "#444444", 5));

			if (!StringUtils.isEmpty(order.getRefundReason())) {
				reasonTv.setText(SpannableUtils.colorFrom("退款原因：" + order.getRefundReason(), "#444444", 5));
			}
			// The explanation and its caption are shown together only when there is no related
			// return and the text is non-empty; otherwise both are hidden.
			if (hasRelatedOrder == false && !StringUtils.isEmpty(order.getBackExplain())) {
				backExplainTv.setVisibility(View.VISIBLE);
				backExplainDesTv.setVisibility(View.VISIBLE);
				StringUtils.setText(backExplainTv, order.getBackExplain());
			} else {
				backExplainDesTv.setVisibility(View.GONE);
				backExplainTv.setVisibility(View.GONE);
			}

			// When the value is empty the view keeps its layout text; the same holds for the
			// refund number below.
			if (!StringUtils.isEmpty(order.getApplyTime())) {
				applyTimeTv.setText(SpannableUtils.colorFrom("申请时间：" + order.getApplyTime(), "#444444", 5));
			}
			
			if (!StringUtils.isEmpty(order.getMoneyNo())) {
				serialTv.setText(SpannableUtils.colorFrom("退款单号：" + order.getMoneyNo(), "#444444", 5));
			}
			LogUtil.d(TAG, "refundMoney2:" + order.getRefundMoney());
		}
	}

	OrderBean order;
	private String moneyId;
	private TextView orderTv;
	private TextView serialTv;
	
	
	private void initTitleBar() {
		TextView tv = (TextView) findViewById(R.id.tv_title);
		tv.setText("退款详情");
		tv.setTextSize(20);
		findViewById(R.id.ibt_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.refund_copy_goods_id_btn:
			// The copied value is the refund number; nothing is copied until an order with that
			// number is loaded.
			if (order != null && !StringUtils.isEmpty(order.getMoneyNo())) {
				ClipboardManager copy = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
				copy.setText(order.getMoneyNo());
				ToastUtil.showToast(this, "复制成功");
			}
			break;
		case R.id.ibt_back:
			this.finishAnimated();
			break;
		case R.id.acitivty_refund_order_detail_order_tv:
			// The match is on the displayed text, so these strings must stay identical to the two
			// set in refreshView. Since refreshView sets them only when order is non-null, a match
			// means order is loaded.
			String bottomBtnText = orderTv.getText().toString();
			if(bottomBtnText.equals("查看退款关联订单")){
				PageNavigator.openOrderDetail(this, order.getTid());
			}else if(bottomBtnText.equals("查看关联退货详情")){
	            PageNavigator.openRefundGoodsDetail(this, order);
			}
			break;
		default:
			break;
		}
	}
}
