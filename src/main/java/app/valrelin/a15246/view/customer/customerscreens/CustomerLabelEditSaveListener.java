/*
 * Sends a click from the edit dialog to its shared onViewClicked handler along with the clicked
 * view. ButterKnife's DebouncingOnClickListener filters out rapid double taps.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerLabelEditSaveListener extends DebouncingOnClickListener {
    final CustomerLabelEditDialog$$ViewBinder binder;
    final CustomerLabelEditDialog dialog;

    CustomerLabelEditSaveListener(CustomerLabelEditDialog$$ViewBinder finder, CustomerLabelEditDialog targetDialog) {
        binder = finder;
        dialog = targetDialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
