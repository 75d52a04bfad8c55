/*
 * Sends a debounced click on its view to MyBindBankActivity.onClick with that view. The activity's
 * single handler then picks the action from the view it receives.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankClickOne extends DebouncingOnClickListener {
    final MyBindBankActivity$$ViewBinder binder;
    final MyBindBankActivity target;

    BindBankClickOne(MyBindBankActivity$$ViewBinder myBindBankActivity$$ViewBinder, MyBindBankActivity myBindBankActivity) {
        this.binder = myBindBankActivity$$ViewBinder;
        this.target = myBindBankActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
