/*
 * Forwards clicks from views wired by the activity's view binder to
 * CustomerLabelActivity.onViewClicked, passing the clicked view; DebouncingOnClickListener drops
 * rapid repeat clicks before doClick runs.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 顾客标签列表点击监听器
 */
class CustomerLabelActivityClickListener extends DebouncingOnClickListener {
    final CustomerLabelActivity$$ViewBinder binder;
    final CustomerLabelActivity activity;

    CustomerLabelActivityClickListener(CustomerLabelActivity$$ViewBinder binder, CustomerLabelActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
