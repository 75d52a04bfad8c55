/*
 * Debounced ButterKnife click listener that passes each clicked view on to the customer info
 * dialog's onViewClicked method.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerInfoClickListener extends DebouncingOnClickListener {
    final CustomerInfoDialog$$ViewBinder binder;

    final CustomerInfoDialog dialog;

    CustomerInfoClickListener(CustomerInfoDialog$$ViewBinder binder, CustomerInfoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
