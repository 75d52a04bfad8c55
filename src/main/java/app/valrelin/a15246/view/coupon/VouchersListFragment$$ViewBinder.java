/*
 * Binds the voucher list fragment's RecyclerView and refresh layout by id, throwing if either is
 * absent. Unbind sets both back to null so the fragment drops its view references.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import app.valrelin.a15246.R;

public class VouchersListFragment$$ViewBinder<T extends app.valrelin.a15246.view.coupon.VouchersListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_voucher_list, "field 'rcvVoucherList'");
        target.rcvVoucherList = finder.castView(view, R.id.rcv_voucher_list, "field 'rcvVoucherList'");
        view = finder.findRequiredView(source, R.id.srl_voucher_list, "field 'srlVoucherList'");
        target.srlVoucherList = finder.castView(view, R.id.srl_voucher_list, "field 'srlVoucherList'");
    }

    @Override public void unbind(T target) {
        target.rcvVoucherList = null;
        target.srlVoucherList = null;
    }
}
