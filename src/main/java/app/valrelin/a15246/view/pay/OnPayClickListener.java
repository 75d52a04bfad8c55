/*
 * Sends pay-button clicks that get through ButterKnife's debouncing filter to the activity's
 * onViewClicked, which starts payment with the selected method.
 */
package app.valrelin.a15246.view.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnPayClickListener extends DebouncingOnClickListener {
    final PayActivity$$ViewBinder binder;
    final PayActivity activity;

    OnPayClickListener(PayActivity$$ViewBinder binder, PayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
