/*
 * Hands the clicked view to WithdrawMethodActivity.onViewClicked once the ButterKnife debouncing
 * base class accepts the click. All decisions stay in the activity's shared handler.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMethodClickOne extends DebouncingOnClickListener {
    final WithdrawMethodActivity$$ViewBinder binder;
    final WithdrawMethodActivity target;

    WithdrawMethodClickOne(WithdrawMethodActivity$$ViewBinder withdrawMethodActivity$$ViewBinder, WithdrawMethodActivity withdrawMethodActivity) {
        this.binder = withdrawMethodActivity$$ViewBinder;
        this.target = withdrawMethodActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
