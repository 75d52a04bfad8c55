/*
 * Butter Knife binder for the voucher chooser. bind finds the toolbar title, toolbar, coupon list
 * and refresh layout by id and stores them in the activity's fields; unbind clears the same four
 * fields.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class VouchersChooseActivity$$ViewBinder<T extends VouchersChooseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, naming the quoted field, when an id is missing from the source
    // layout. bind therefore needs a layout that contains all four ids.
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rcvVoucherList = finder.castView((View) finder.findRequiredView(source, R.id.rcv_choose_voucher, "field 'rcvVoucherList'"), R.id.rcv_choose_voucher, "field 'rcvVoucherList'");
    target.srlVoucherList = finder.castView((View) finder.findRequiredView(source, R.id.srl_choose_voucher, "field 'srlVoucherList'"), R.id.srl_choose_voucher, "field 'srlVoucherList'");
    }

    @Override
    public void unbind(T target) {
    // Clearing the fields drops the activity's view references once it is unbound.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rcvVoucherList = null;
    target.srlVoucherList = null;
    }
}
