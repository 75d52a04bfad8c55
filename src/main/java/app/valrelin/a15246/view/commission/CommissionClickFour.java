/*
 * Routes clicks to the commission screen's shared onViewClicked handler along with the clicked
 * view. Taps that arrive too quickly are dropped by DebouncingOnClickListener before doClick is
 * reached.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickFour extends DebouncingOnClickListener {
    final NewMyCommissionActivity$$ViewBinder binder;
    final NewMyCommissionActivity target;

    CommissionClickFour(NewMyCommissionActivity$$ViewBinder newMyCommissionActivity$$ViewBinder, NewMyCommissionActivity newMyCommissionActivity) {
        this.binder = newMyCommissionActivity$$ViewBinder;
        this.target = newMyCommissionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
