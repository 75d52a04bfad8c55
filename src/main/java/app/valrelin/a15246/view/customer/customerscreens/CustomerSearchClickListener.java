/*
 * Forwards a debounced click to the search activity's no-argument onViewClicked. The
 * DebouncingOnClickListener base discards repeat clicks until the main thread has processed the
 * first.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSearchClickListener extends DebouncingOnClickListener {
    final CustomerSearchActivity$$ViewBinder binder;
    final CustomerSearchActivity activity;

    CustomerSearchClickListener(CustomerSearchActivity$$ViewBinder finder, CustomerSearchActivity targetActivity) {
        binder = finder;
        activity = targetActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
