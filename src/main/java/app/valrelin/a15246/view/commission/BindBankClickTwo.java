/*
 * Like BindBankClickOne, it calls MyBindBankActivity.onClick with the clicked view once the
 * debouncing base class lets the click through. The activity decides the action from that view's
 * identity.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankClickTwo extends DebouncingOnClickListener {
    final MyBindBankActivity$$ViewBinder binder;
    final MyBindBankActivity target;

    BindBankClickTwo(MyBindBankActivity$$ViewBinder myBindBankActivity$$ViewBinder, MyBindBankActivity myBindBankActivity) {
        this.binder = myBindBankActivity$$ViewBinder;
        this.target = myBindBankActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
