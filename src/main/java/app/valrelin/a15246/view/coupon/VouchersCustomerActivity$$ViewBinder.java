/*
 * Binds the customer voucher screen's title, toolbar, tab layout and pager by id, failing if any
 * of them is missing, and unbind nulls the same four fields. Unlike the staff screen's binder, it
 * registers no click listener.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import app.valrelin.a15246.R;

public class VouchersCustomerActivity$$ViewBinder<T extends app.valrelin.a15246.view.coupon.VouchersCustomerActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tab_vouchers_detail, "field 'tabVouchersDetail'");
        target.tabVouchersDetail = finder.castView(view, R.id.tab_vouchers_detail, "field 'tabVouchersDetail'");
        view = finder.findRequiredView(source, R.id.vp_vouchers_detail, "field 'vpVouchersDetail'");
        target.vpVouchersDetail = finder.castView(view, R.id.vp_vouchers_detail, "field 'vpVouchersDetail'");
    }

    /**
     * Clearing the fields drops the references to the destroyed views; they stay null until bind
     * runs again.
     */
    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabVouchersDetail = null;
        target.vpVouchersDetail = null;
    }
}
