/*
 * Forwards a click on a bound view to the activity's onViewClicked; the butterknife base class
 * ignores further clicks until the current one has been handled.
 */
package app.valrelin.a15246.view.order.orderList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersListViewClickListener extends DebouncingOnClickListener {

    final OrdersListActivity$$ViewBinder binder;
    final OrdersListActivity activity;

    OrdersListViewClickListener(OrdersListActivity$$ViewBinder viewBinder, OrdersListActivity target) {
        super();
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
