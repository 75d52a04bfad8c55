/*
 * Opens the detail page of the tapped coupon, reading the row's coupon from the activity's
 * voucherAdapter and passing its record id and coupon type to PageNavigator.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a coupon row (not its send button) opens the coupon's detail.
 */
class VoucherItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VouchersChooseActivity activity;

    VoucherItemClickListener(VouchersChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CashCouponBean coupon = activity.voucherAdapter.getItem(position);
        // A null item is ignored, so no detail page opens without a coupon.
        if (coupon != null) {
            PageNavigator.openVoucherDetail(activity, coupon.getRecordId(), coupon.getCouponType());
        }
    }
}
