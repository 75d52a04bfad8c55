/*
 * Opens VoucherDetailNewActivity for the tapped row, passing its coupon type, record id, coupon
 * code and usage terminal as extras, along with an empty customerId and a fixed VOUCHER_LIST_TYPE
 * of 1.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15246.view.coupon.VoucherDetailNewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChoiceCouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ChoiceCouponActivity activity;

  ChoiceCouponItemClickListener(ChoiceCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position indexes the adapter's data directly, so it must come from the same adapter that
    // holds this data.
    CashCouponBean couponBean = activity.couponAdapter.getData().get(position);
    Intent intent = new Intent();
    intent.putExtra("CouponType", couponBean.getCouponType());
    intent.putExtra("recordId", couponBean.getRecordId());
    intent.putExtra("couponCode", couponBean.getCouponCode());
    intent.putExtra("useCouponTerminal", couponBean.getUseCouponTerminal());
    intent.putExtra("customerId", "");
    intent.putExtra("VOUCHER_LIST_TYPE", 1);
    intent.setClass(activity, VoucherDetailNewActivity.class);

    activity.launchActivity(intent, false);
  }
}
