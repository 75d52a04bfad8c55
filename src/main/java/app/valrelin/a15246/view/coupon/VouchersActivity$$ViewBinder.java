/*
 * Binds the staff voucher screen's views. Each id is looked up as a required view, cast to its
 * field's type and stored on the target, and unbind clears the same five fields. The right toolbar
 * text also gets a click listener that forwards to the screen's onClick.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import app.valrelin.a15246.R;

public class VouchersActivity$$ViewBinder<T extends app.valrelin.a15246.view.coupon.VouchersActivity> implements butterknife.ButterKnife.ViewBinder<T> {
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
        // A missing required view makes ButterKnife throw, and this description naming the field
        // and the method goes into the message.
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onClick'");
        target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
        // record screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulling the fields lets the destroyed views be released; the target must not touch them
     * until bind runs again.
     */
    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabVouchersDetail = null;
        target.vpVouchersDetail = null;
        target.toolbarRightTv = null;
    }
}
