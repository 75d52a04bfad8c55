package app.valrelin.a15246.view.order.orderList;

import android.view.View;

/**
 * Plain listener with no debounce, so every click calls finishPage.
 */
class OrdersListActivityClickListener implements View.OnClickListener {

    final OrdersListActivity activity;

    OrdersListActivityClickListener(OrdersListActivity target) {
        this.activity = target;
    }

    @Override
    public void onClick(View view) {

        activity.finishPage();
    }
}
