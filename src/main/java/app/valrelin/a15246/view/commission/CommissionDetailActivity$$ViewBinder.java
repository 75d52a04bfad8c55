/*
 * Copies views out of a bound source into the five fields that CommissionDetailActivity marks with
 * @Bind, and clears them again on unbind. bind looks up each id with findRequiredView, which takes
 * a field description for its error message, and castView turns the found view into the field's
 * type; unbind sets each field back to null.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CommissionDetailActivity$$ViewBinder<T extends CommissionDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.secondCommissionLayout = finder.castView(finder.findRequiredView(source, R.id.llyt_commission2, "field 'secondCommissionLayout'"), R.id.llyt_commission2, "field 'secondCommissionLayout'");
        target.tvComission2 = finder.castView(finder.findRequiredView(source, R.id.tv_comission2, "field 'tvComission2'"), R.id.tv_comission2, "field 'tvComission2'");
        // tvIncomeStatus2 takes the view with id tv_income_status1, the same id its @Bind
        // annotation in the activity names.
        target.tvIncomeStatus2 = finder.castView(finder.findRequiredView(source, R.id.tv_income_status1, "field 'tvIncomeStatus2'"), R.id.tv_income_status1, "field 'tvIncomeStatus2'");
        target.commissionRl = finder.castView(finder.findRequiredView(source, R.id.commission_rl, "field 'commissionRl'"), R.id.commission_rl, "field 'commissionRl'");
        target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    }

    @Override
    public void unbind(T target) {
        target.secondCommissionLayout = null;
        target.tvComission2 = null;
        target.tvIncomeStatus2 = null;
        target.commissionRl = null;
        target.line1 = null;
    }
}
