/*
 * Screen showing one goods-return record. initData reads the GOODS_ID extra and requests the
 * record through GuiderApi with a RefundGoodsDetailCallback. refreshView does nothing until the
 * package-visible order field is set; after that it fills status, refund info and the goods list,
 * then posts a scroll-to-top task. A copy button puts the return number on the clipboard.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.presenter.OrderGoodsAmounts;
import app.valrelin.a15246.presenter.order.RefundStatusFormatter;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.androidframe.customView.ExactlyListView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

public class RefundGoodsOrderDetailsActivity extends BaseActivity implements OnClickListener {

	private LinearLayout certificateLayout;
	private ExactlyGridView certificateGrid;
	
	private TextView remarkTv;
	private TextView applyTimeTv;
	
	private TextView goodsMessageTv;
	private ExactlyListView goodsMessageList;
	private TextView numTv;
	
	private TextView paymentTv;
	
	private TextView statusTv;
	private TextView backRemarkTv;
	private TextView backMoneyTv;
	private TextView backReasonTv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_refund_goods_order_detail, R.layout.title_default);
	}

	@Override
	public void initView() {
		super.initView();
		initTitleBar();
		
		scrollView = (ScrollView)findViewById(R.id.activity_refund_goods_detail_sv);
		
		statusTv = (TextView) findViewById(R.id.activity_refund_goods_detail_status_tv);
		backRemarkTv = (TextView) findViewById(R.id.activity_refund_goods_detail_back_remark_tv);
		findViewById(R.id.return_goods_copy_goods_id_btn).setOnClickListener(this);
		
		backMoneyTv = (TextView) findViewById(R.id.activity_refund_goods_detail_back_money_tv);
		backReasonTv = (TextView) findViewById(R.id.activity_refund_goods_detail_back_reason_tv);
		certificateGrid = (ExactlyGridView) findViewById(R.id.activity_refund_goods_detail_certificate_egv);
		certificateLayout = (LinearLayout) findViewById(R.id.activity_refund_goods_detail_certificate_ll);
		remarkTv = (TextView) findViewById(R.id.activity_refund_goods_detail_remark_tv);
		applyTimeTv = (TextView) findViewById(R.id.activity_refund_goods_detail_apply_time_tv);
		serialTv = (TextView) findViewById(R.id.activity_refund_goods_detail_serial_tv);
		
		goodsMessageTv = (TextView) findViewById(R.id.activity_refund_goods_detail_goods_message_tv);
		numTv = (TextView) findViewById(R.id.activity_refund_goods_detail_num_tv);
		goodsMessageTv.setOnClickListener(this);
		goodsMessageList = (ExactlyListView) findViewById(R.id.activity_refund_goods_detail_goods_message_elv);
		
		paymentTv = (TextView) findViewById(R.id.activity_refund_goods_detail_payment_tv);
	}
	
	private void refreshStatus() {
		// When returnStatus is 3 and a reject reason exists, that reason is shown; in every other
		// case the reason view is hidden.
		statusTv.setText(RefundStatusFormatter.formatStatus(returnStatus));
		
		if (returnStatus == 3 && !StringUtils.isEmpty(order.getRefundRejectReason())) {
			backRemarkTv.setVisibility(View.VISIBLE);
			backRemarkTv.setText("取消原因：" + order.getRefundRejectReason());
		} else {
			backRemarkTv.setVisibility(View.GONE);
		}
	}
	
	private void fillRefundInfo() {
		DecimalFormat format = new DecimalFormat("0.00");
		// The start index 5 equals the length of the five-character label, the same value
		// setColoredLabelText passes as label.length(). A back money of 12.5 shows as the label
		// followed by "¥12.50".
		backMoneyTv.setText(SpannableUtils.colorFrom("退款金额：¥" + format.format(order.getBackMoney()), "#444444", 5));
		setColoredLabelText(backReasonTv, order.getBackReason(), "退货原因：", "#444444");
		
		if (!StringUtils.isEmpty(order.getBackRemark())) {
			remarkTv.setVisibility(View.VISIBLE);
			// The padded label's length includes its spaces, so colouring still starts right after
			// it.
			setColoredLabelText(remarkTv, order.getBackRemark(), "备        注：", "#444444");
		} else {
			remarkTv.setVisibility(View.GONE);
		}
		
		setColoredLabelText(applyTimeTv, order.getApplyTime(), "申请时间：", "#444444");
		
		String[] picPaths = order.getPicInfoList();
		// A null or empty picture list hides both the certificate container and its grid.
		if (picPaths != null && picPaths.length > 0) {
			certificateLayout.setVisibility(View.VISIBLE);
			certificateGrid.setVisibility(View.VISIBLE);
			IconGridAdapter imageAdapter = new IconGridAdapter(this, picPaths);
			certificateGrid.setAdapter(imageAdapter);
		} else {
			certificateLayout.setVisibility(View.GONE);
			certificateGrid.setVisibility(View.GONE);
		}
		serialTv.setText(SpannableUtils.colorFrom("退货单号：" + order.getGoodsNo(), "#444444", 5));
	}
	
	private void fillGoodsInfo() {
		OrderGoodsAdapter2 adapter = new OrderGoodsAdapter2(this);
		adapter.setIntegralPoints(order.getIntegralOrderNum());
		adapter.setReturnMode(true);
		// The adapter is attached only when the item list is non-null.
		if (order.getItemList() != null) {
			adapter.setGoods(order.getItemList());
			adapter.setBackgroundColor("#ffffff");
			goodsMessageList.setAdapter(adapter);
		}
		double amount = OrderGoodsAmounts.totalReturnAmount(order.getItemList());
		// Zero or negative totals show as "¥0.00".
		if (amount > 0) {
			paymentTv.setText("¥" + decimalFormat.format(amount));
		} else {
			paymentTv.setText("¥0.00");
		}
		numTv.setText("共" + OrderGoodsAmounts.totalReturnNum(order.getItemList()) + "件商品");
		// The count text is filled but set INVISIBLE, so it keeps its layout space without being
		// seen.
		numTv.setVisibility(View.INVISIBLE);
	}
	
	private void setLabelText(TextView tv, String txt, String label) {
		if (!StringUtils.isEmpty(txt)) {
			tv.setText(label + txt);
		} else {
			tv.setText(label);
		}
	}
	
	/**
	 * Empty text leaves only the plain label. Otherwise colouring starts at label.length(), so
	 * only the value part takes the colour.
	 */
	private void setColoredLabelText(TextView tv, String txt, String label, String color) {
		if (!StringUtils.isEmpty(txt)) {
			tv.setText(SpannableUtils.colorFrom(label + txt, color, label.length()));
		} else {
			tv.setText(label);
		}
	}
	
	ScrollView scrollView;
	OrderBean order;

	/**
	 * Stays -1 until refreshView copies the status from a loaded order.
	 */
	private int returnStatus = -1;
	
	private String goodsId;
	
	@Override
	public void initData() {
		super.initData();

		Intent intent = getIntent();
		goodsId = intent.getStringExtra("GOODS_ID");
		// On a fresh start order is still null here, so this call does nothing; the screen fills
		// once the order is set and refreshView runs again.
		refreshView();
		requestData();
	}
	
	private void requestData() {
		// No request is sent while AppPrefs.needsLogin is true, so the screen stays unfilled.
		if (!AppPrefs.needsLogin(this)) {
			GuiderApi.getInstance().getGuiderReturnGoodsInfoByGoodsId(AppPrefs.cachedGuider.getGuiderId(), goodsId, new RefundGoodsDetailCallback(this, this));
		}
	}
	
	final void refreshView() {
		if (order != null) {
			returnStatus = order.getReturnGoodsStatus();
			refreshStatus();
			fillRefundInfo();
			fillGoodsInfo();
			// A new Handler on the calling thread delays the scroll by 100 ms, so it runs after
			// the views just filled are queued for layout.
			new Handler().postDelayed(new ScrollToTopTask(this), 100);
		}
	}
	
	private void initTitleBar(){
		findViewById(R.id.ibt_back).setOnClickListener(this);
		TextView tv = (TextView) findViewById(R.id.tv_title);
		tv.setText("退货详情");
		tv.setTextSize(20);
	}
	
	
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
	private TextView serialTv;
	

	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GuiderApi.getInstance().register(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_goods_copy_goods_id_btn:
			// Copying needs a loaded order with a non-empty return number; otherwise the click
			// does nothing and no toast shows.
			if (order != null && !StringUtils.isEmpty(order.getGoodsNo())) {
				ClipboardManager copy = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
				copy.setText(order.getGoodsNo());
				ToastUtil.showToast(this, "复制成功");
			}
			break;
		case R.id.ibt_back:
			finishAnimated();
			break;
		default:
			break;
		}
	}
}
