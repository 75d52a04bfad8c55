/*
 * A third debounced forwarder for the expenditure record screen. The ButterKnife base filters
 * repeat taps, and the activity's single `onClick` receives each view that gets through.
 */
package app.valrelin.view.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureThirdClickListener extends DebouncingOnClickListener {
    final CustExpenditrueRecordNewActivity$$ViewBinder binder;
    final CustExpenditrueRecordNewActivity activity;

    ExpenditureThirdClickListener(CustExpenditrueRecordNewActivity$$ViewBinder binder, CustExpenditrueRecordNewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded unchanged, so the activity's `onClick` receives whichever
        // view was tapped.
        activity.onClick(view);
    }
}
