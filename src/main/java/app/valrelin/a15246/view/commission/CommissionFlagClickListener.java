/*
 * Sets withdrawPending on NewMyCommissionActivity when clicked. It only raises the flag, never
 * clears it, and starts nothing itself.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class CommissionFlagClickListener implements View.OnClickListener {
    final NewMyCommissionActivity activity;

    CommissionFlagClickListener(NewMyCommissionActivity newMyCommissionActivity) {
        this.activity = newMyCommissionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.withdrawPending = true;
    }
}
