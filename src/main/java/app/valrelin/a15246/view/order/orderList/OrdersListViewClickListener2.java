/*
 * Sends a debounced click to the same onViewClicked as the first view listener, which gets the
 * clicked View to tell the views apart.
 */
package app.valrelin.a15246.view.order.orderList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersListViewClickListener2 extends DebouncingOnClickListener {

    final OrdersListActivity$$ViewBinder binder;
    final OrdersListActivity activity;

    OrdersListViewClickListener2(OrdersListActivity$$ViewBinder viewBinder, OrdersListActivity target) {
        super();
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
