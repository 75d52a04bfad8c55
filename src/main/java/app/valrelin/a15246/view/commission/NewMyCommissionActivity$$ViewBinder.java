/*
 * Connects NewMyCommissionActivity's fields to views in its layout by id, and routes clicks from
 * seven views to listeners tied to the target's onViewClicked handler. A view that has both a
 * field and a click is looked up once into a local, then cast into its field and given its
 * listener. The two toolbar icons get a listener but no field, so unbind, which clears the eleven
 * fields bind assigns, has nothing to clear for them. Every lookup is required, so a layout
 * without any of these ids fails during bind.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewMyCommissionActivity$$ViewBinder<T extends NewMyCommissionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type, and the same description string
        // is reused in that error.
        target.mToolbar = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCanWithdrawCommission = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.can_withdraw_commission,
                                "field 'mCanWithdrawCommission'"), R.id.can_withdraw_commission, "field 'mCanWithdrawCommission'");
        View view;
        // The description names both the field and onViewClicked, because this view is stored and
        // is also clickable.
        view = finder.findRequiredView(source, R.id.can_withdraw_commission_tips,
                "field 'mCanWithdrawCommissionTips' and method 'onViewClicked'");
        target.mCanWithdrawCommissionTips = finder
                .castView(view, R.id.can_withdraw_commission_tips, "field 'mCanWithdrawCommissionTips'");
        // Each of the seven listeners is built with this binder and the target. A different
        // numbered class is used per view, while every description names onViewClicked.
        view.setOnClickListener(new CommissionClickOne(this, target));
        target.mTotalCommission = finder
                .castView((View) finder.findRequiredView(source, R.id.total_commission, "field 'mTotalCommission'"), R.id.total_commission, "field 'mTotalCommission'");
        view = finder.findRequiredView(source, R.id.total_withdraw_ll, "field 'mTotalWithdrawLl' and method 'onViewClicked'");
        target.mTotalWithdrawLl = finder
                .castView(view, R.id.total_withdraw_ll, "field 'mTotalWithdrawLl'");
        view.setOnClickListener(new CommissionClickTwo(this, target));
        view = finder.findRequiredView(source, R.id.wait_settle_commission_tips, "field 'mWaitSettleCommissionTips' and method 'onViewClicked'");
        target.mWaitSettleCommissionTips = finder
                .castView(view, R.id.wait_settle_commission_tips, "field 'mWaitSettleCommissionTips'");
        view.setOnClickListener(new CommissionClickThree(this, target));
        target.mWaitSettleCommission = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.wait_settle_commission,
                                "field 'mWaitSettleCommission'"), R.id.wait_settle_commission, "field 'mWaitSettleCommission'");
        view = finder.findRequiredView(source, R.id.wait_settle_commission_ll, "field 'mWaitSettleCommissionLl' and method 'onViewClicked'");
        target.mWaitSettleCommissionLl = finder
                .castView(view, R.id.wait_settle_commission_ll, "field 'mWaitSettleCommissionLl'");
        view.setOnClickListener(new CommissionClickFour(this, target));
        view = finder.findRequiredView(source, R.id.withdraw_btn, "field 'mWithdrawBtn' and method 'onViewClicked'");
        target.mWithdrawBtn = finder
                .castView(view, R.id.withdraw_btn, "field 'mWithdrawBtn'");
        view.setOnClickListener(new CommissionClickFive(this, target));
        // The two tip lines are bound as fields only, with no click handling.
        target.mTvTips1 = finder
                .castView((View) finder.findRequiredView(source, R.id.tv_tips1, "field 'mTvTips1'"), R.id.tv_tips1, "field 'mTvTips1'");
        target.mTvTips2 = finder
                .castView((View) finder.findRequiredView(source, R.id.tv_tips2, "field 'mTvTips2'"), R.id.tv_tips2, "field 'mTvTips2'");
        // This icon is looked up only for its click, and no field is assigned.
        view = finder.findRequiredView(source, R.id.toolbar_question_iv, "method 'onViewClicked'");
        view.setOnClickListener(new CommissionClickSix(this, target));
        view = finder.findRequiredView(source, R.id.toolbar_record_iv, "method 'onViewClicked'");
        view.setOnClickListener(new CommissionClickSeven(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only field references are dropped here. The click listeners stay on the views.
        target.mToolbar = null;
        target.mCanWithdrawCommission = null;
        target.mCanWithdrawCommissionTips = null;
        target.mTotalCommission = null;
        target.mTotalWithdrawLl = null;
        target.mWaitSettleCommissionTips = null;
        target.mWaitSettleCommission = null;
        target.mWaitSettleCommissionLl = null;
        target.mWithdrawBtn = null;
        target.mTvTips1 = null;
        target.mTvTips2 = null;
    }
}
