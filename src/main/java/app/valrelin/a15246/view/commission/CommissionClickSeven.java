/*
 * Calls NewMyCommissionActivity.onViewClicked with the clicked view once ButterKnife's debouncing
 * lets the click through. All choice of behaviour lives in the activity, keyed on the view it
 * receives.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickSeven extends DebouncingOnClickListener {
    final NewMyCommissionActivity$$ViewBinder binder;
    final NewMyCommissionActivity target;

    CommissionClickSeven(NewMyCommissionActivity$$ViewBinder newMyCommissionActivity$$ViewBinder, NewMyCommissionActivity newMyCommissionActivity) {
        this.binder = newMyCommissionActivity$$ViewBinder;
        this.target = newMyCommissionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
