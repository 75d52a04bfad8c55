/*
 * Routes clicks on its bound view into WithdrawMethodActivity.onViewClicked, passing the view
 * unchanged so the handler can switch on its id. Quick repeat taps never reach doClick.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMethodClickThree extends DebouncingOnClickListener {
    final WithdrawMethodActivity$$ViewBinder binder;
    final WithdrawMethodActivity target;

    WithdrawMethodClickThree(WithdrawMethodActivity$$ViewBinder withdrawMethodActivity$$ViewBinder, WithdrawMethodActivity withdrawMethodActivity) {
        this.binder = withdrawMethodActivity$$ViewBinder;
        this.target = withdrawMethodActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
