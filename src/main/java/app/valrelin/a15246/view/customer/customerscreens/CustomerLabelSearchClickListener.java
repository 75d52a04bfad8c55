/*
 * Forwards a debounced click from a view wired by the search activity's view binder to
 * CustomerLabelSearchActivity.onViewClicked. That method takes no view, so every view using this
 * listener gets the same handling.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 搜索顾客标签-点击监听器
 */
class CustomerLabelSearchClickListener extends DebouncingOnClickListener {
    final CustomerLabelSearchActivity$$ViewBinder binder;
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchClickListener(CustomerLabelSearchActivity$$ViewBinder binder, CustomerLabelSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
