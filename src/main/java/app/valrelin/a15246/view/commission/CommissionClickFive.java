/*
 * A debounced click listener that hands the clicked view to NewMyCommissionActivity.onViewClicked,
 * where the view decides the action. The base class filters rapid repeat taps before doClick runs.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickFive extends DebouncingOnClickListener {
    final NewMyCommissionActivity$$ViewBinder binder;
    final NewMyCommissionActivity target;

    CommissionClickFive(NewMyCommissionActivity$$ViewBinder newMyCommissionActivity$$ViewBinder, NewMyCommissionActivity newMyCommissionActivity) {
        this.binder = newMyCommissionActivity$$ViewBinder;
        this.target = newMyCommissionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
