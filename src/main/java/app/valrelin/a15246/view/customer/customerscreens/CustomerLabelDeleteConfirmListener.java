/*
 * Like the cancel forwarder, passes the clicked view to the delete dialog's onViewClicked.
 * ButterKnife's debouncing base swallows repeat taps that arrive before the first is processed.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerLabelDeleteConfirmListener extends DebouncingOnClickListener {
    final CustomerLabelDeleteDialog$$ViewBinder binder;
    final CustomerLabelDeleteDialog dialog;

    CustomerLabelDeleteConfirmListener(CustomerLabelDeleteDialog$$ViewBinder finder, CustomerLabelDeleteDialog targetDialog) {
        binder = finder;
        dialog = targetDialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
