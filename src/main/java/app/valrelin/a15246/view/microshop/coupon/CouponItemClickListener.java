/*
 * Opens the voucher detail screen for a tapped row of the edit coupon list, passing the item's
 * type, record id, coupon code and usable terminal as intent extras.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;
import app.valrelin.a15246.view.coupon.VoucherDetailNewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.number.NumberUtils;

class CouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final EditCouponActivity activity;

    CouponItemClickListener(EditCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes editAdapter's data directly, so it must be a valid index into that
        // list.
        CouponItemBean item = activity.editAdapter.getData().get(position);
        Intent intent = new Intent();
        // The coupon type is converted with NumberUtils.toInt, so the detail screen receives an int
        // extra.
        intent.putExtra("CouponType", NumberUtils.toInt(item.getCouponType()));
        intent.putExtra("recordId", item.getRecordId());
        intent.putExtra("couponCode", item.getCouponCode());
        intent.putExtra("useCouponTerminal", item.getUseCouponTerminal());
        // customerId is sent as an empty string and VOUCHER_LIST_TYPE as 1, the same for every
        // row.
        intent.putExtra("customerId", "");
        intent.putExtra("VOUCHER_LIST_TYPE", 1);
        intent.setClass(activity, VoucherDetailNewActivity.class);
        // Started through the activity's launchActivity helper with false as its second argument.
        activity.launchActivity(intent, false);
    }
}
