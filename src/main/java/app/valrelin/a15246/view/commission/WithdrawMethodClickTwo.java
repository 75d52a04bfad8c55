/*
 * Another debounced forwarder into the withdraw method screen's onViewClicked. This class adds no
 * behaviour beyond passing the clicked view to the activity it holds.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMethodClickTwo extends DebouncingOnClickListener {
    final WithdrawMethodActivity$$ViewBinder binder;
    final WithdrawMethodActivity target;

    WithdrawMethodClickTwo(WithdrawMethodActivity$$ViewBinder withdrawMethodActivity$$ViewBinder, WithdrawMethodActivity withdrawMethodActivity) {
        this.binder = withdrawMethodActivity$$ViewBinder;
        this.target = withdrawMethodActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
