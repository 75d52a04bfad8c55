/*
 * Forwards a click from the view binder to CustomerNewActivity.onViewClicked without the clicked
 * view. DebouncingOnClickListener ignores rapid repeated clicks before doClick is reached.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewActivityClickListener extends DebouncingOnClickListener {
    final CustomerNewActivity$$ViewBinder binder;
    final CustomerNewActivity activity;

    NewActivityClickListener(CustomerNewActivity$$ViewBinder binder, CustomerNewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
