/*
 * Click listener set during view binding that passes the clicked view to the activity's
 * onViewClick; the debouncing base class drops clicks that arrive in rapid succession.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDataBinderClickListener extends DebouncingOnClickListener {
    final DistributionSalesDataActivity$$ViewBinder binder;
    final DistributionSalesDataActivity activity;
    SalesDataBinderClickListener(DistributionSalesDataActivity$$ViewBinder binder, DistributionSalesDataActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
