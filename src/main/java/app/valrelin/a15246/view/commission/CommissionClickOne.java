/*
 * Forwards a debounced click to NewMyCommissionActivity.onViewClicked. It passes the view itself,
 * so the shared handler can tell this click apart from those routed by the other listeners.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickOne extends DebouncingOnClickListener {
    final NewMyCommissionActivity$$ViewBinder binder;
    final NewMyCommissionActivity target;

    CommissionClickOne(NewMyCommissionActivity$$ViewBinder newMyCommissionActivity$$ViewBinder, NewMyCommissionActivity newMyCommissionActivity) {
        this.binder = newMyCommissionActivity$$ViewBinder;
        this.target = newMyCommissionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
