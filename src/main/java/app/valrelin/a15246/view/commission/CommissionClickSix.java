/*
 * Another debounced forwarder into NewMyCommissionActivity.onViewClicked. The activity, not this
 * class, decides what happens, based on the view that is passed through.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickSix extends DebouncingOnClickListener {
    final NewMyCommissionActivity$$ViewBinder binder;
    final NewMyCommissionActivity target;

    CommissionClickSix(NewMyCommissionActivity$$ViewBinder newMyCommissionActivity$$ViewBinder, NewMyCommissionActivity newMyCommissionActivity) {
        this.binder = newMyCommissionActivity$$ViewBinder;
        this.target = newMyCommissionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
