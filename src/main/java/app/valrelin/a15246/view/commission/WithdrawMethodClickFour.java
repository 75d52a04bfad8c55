/*
 * Forwards a debounced click to WithdrawMethodActivity.onViewClicked with the clicked view. The
 * activity picks the action from that view, and rapid repeat taps are filtered beforehand.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMethodClickFour extends DebouncingOnClickListener {
    final WithdrawMethodActivity$$ViewBinder binder;
    final WithdrawMethodActivity target;

    WithdrawMethodClickFour(WithdrawMethodActivity$$ViewBinder withdrawMethodActivity$$ViewBinder, WithdrawMethodActivity withdrawMethodActivity) {
        this.binder = withdrawMethodActivity$$ViewBinder;
        this.target = withdrawMethodActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
