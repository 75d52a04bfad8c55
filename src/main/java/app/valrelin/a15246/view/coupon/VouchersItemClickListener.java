/*
 * Opens VoucherDetailNewActivity for a tapped row of the sendable voucher list. It sends the same
 * extras as the history list: coupon type, record id, code and use terminal from the row, plus the
 * fragment's customer id and list type.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;


class VouchersItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VouchersListFragment fragment;

    VouchersItemClickListener(VouchersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's voucherAdapter rather than the adapter argument; a position
        // outside its data list makes get throw.
        CashCouponBean couponBean = fragment.voucherAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("CouponType", couponBean.getCouponType());
        intent.putExtra("recordId", couponBean.getRecordId());
        intent.putExtra("couponCode", couponBean.getCouponCode());
        intent.putExtra("useCouponTerminal", couponBean.getUseCouponTerminal());
        intent.putExtra("customerId", fragment.customerId);
        intent.putExtra("VOUCHER_LIST_TYPE", fragment.listType);
        intent.setClass(fragment.context, VoucherDetailNewActivity.class);
        fragment.launchActivity(intent, false);
    }
}
