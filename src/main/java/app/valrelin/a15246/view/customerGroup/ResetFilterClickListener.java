/*
 * Clears one filter condition of the requirement when its clear icon is clicked, choosing the
 * condition by view id. The matching row is hidden and its values are reset to -1. After any
 * click, the add button and empty view are refreshed to match the remaining conditions.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.R;

class ResetFilterClickListener implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    ResetFilterClickListener(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_requirement_selector_level_iv:
                activity.levelRow.setVisibility(View.GONE);
                // -1 marks a condition as unset; the payment bounds use -1.0 because they are
                // doubles.
                activity.requirement.setLevel(-1);
                break;
            case R.id.activity_requirement_selector_times_iv:
                activity.timesRow.setVisibility(View.GONE);
                activity.requirement.setStartTimes(-1);
                activity.requirement.setEndTimes(-1);
                break;
            case R.id.activity_requirement_selector_payment_iv:
                activity.paymentRow.setVisibility(View.GONE);
                activity.requirement.setStartPayment(-1.0);
                activity.requirement.setEndPayment(-1.0);
                break;
            case R.id.activity_requirement_selector_no_trade_iv:
                activity.noTradeRow.setVisibility(View.GONE);
                activity.requirement.setNoTradeTimes(-1);
                break;
            case R.id.activity_requirement_selector_trade_iv:
                activity.tradeRow.setVisibility(View.GONE);
                activity.requirement.setTradeTimes(-1);
                break;
        }
        // These run even for an id with no matching case, so such a click still triggers both
        // refreshes.
        activity.updateAddButton();
        activity.updateEmptyView();
    }

}
