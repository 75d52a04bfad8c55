/*
 * Connects the commission detail activity to its layout. bind looks up each required view by id,
 * stores it in the matching field of the target and wires two rows to the activity's
 * onViewClicked; unbind clears those fields again. findRequiredView throws when an id is absent
 * from the layout, with the quoted field or method text in the message, so binding fails at once
 * instead of leaving a null field.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ArchieveCommissionDetailActivity$$ViewBinder<T extends ArchieveCommissionDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup searches source, so the target's views must already exist when this runs.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView casts each found view to the field's declared type, so a layout element of the
        // wrong class fails here.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTvPerformance = finder.castView((View) finder.findRequiredView(source, R.id.tv_performance, "field 'mTvPerformance'"), R.id.tv_performance, "field 'mTvPerformance'");
        target.mTvComission = finder.castView((View) finder.findRequiredView(source, R.id.tv_comission, "field 'mTvComission'"), R.id.tv_comission, "field 'mTvComission'");
        target.mTvIncomeStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_income_status, "field 'mTvIncomeStatus'"), R.id.tv_income_status, "field 'mTvIncomeStatus'");
        target.mTvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'"), R.id.tv_order_status, "field 'mTvOrderStatus'");
        target.mTvCustomerName = finder.castView((View) finder.findRequiredView(source, R.id.tv_customer_name, "field 'mTvCustomerName'"), R.id.tv_customer_name, "field 'mTvCustomerName'");
        target.mIvGotoCustomer = finder.castView((View) finder.findRequiredView(source, R.id.iv_goto_customer, "field 'mIvGotoCustomer'"), R.id.iv_goto_customer, "field 'mIvGotoCustomer'");
        target.mRvGoods = finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'mRvGoods'"), R.id.rv_goods, "field 'mRvGoods'");
        target.mTvBelongGuider = finder.castView((View) finder.findRequiredView(source, R.id.tv_belong_guider, "field 'mTvBelongGuider'"), R.id.tv_belong_guider, "field 'mTvBelongGuider'");
        // No cast is needed because this field is declared as a plain View.
        target.mLineBelongGuider = (View) finder.findRequiredView(source, R.id.line_belong_guider, "field 'mLineBelongGuider'");
        target.mRlytBelongGuider = finder.castView((View) finder.findRequiredView(source, R.id.rlyt_belong_guider, "field 'mRlytBelongGuider'"), R.id.rlyt_belong_guider, "field 'mRlytBelongGuider'");
        ((View) finder.findRequiredView(source, R.id.rl_goto_order_detail, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // Both rows share onViewClicked, which tells them apart by view id; the debouncing
            // base class drops quick repeat clicks before doClick.
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_goto_customer, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay on the views.
        target.mToolbar = null;
        target.mTvPerformance = null;
        target.mTvComission = null;
        target.mTvIncomeStatus = null;
        target.mTvOrderStatus = null;
        target.mTvCustomerName = null;
        target.mIvGotoCustomer = null;
        target.mRvGoods = null;
        target.mTvBelongGuider = null;
        target.mLineBelongGuider = null;
        target.mRlytBelongGuider = null;
    }
}
