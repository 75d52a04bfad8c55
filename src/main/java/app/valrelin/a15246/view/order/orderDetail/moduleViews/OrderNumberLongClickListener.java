/*
 * Forwards a long press on the order number to OrderDetailHeadView.onLongClicked and returns its
 * result, which tells Android whether the press was consumed. Unlike the click forwarders, it does
 * no debouncing.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.view.View;

class OrderNumberLongClickListener implements View.OnLongClickListener {
    private final OrderDetailHeadView$$ViewBinder binder;
    private final OrderDetailHeadView view;

    OrderNumberLongClickListener(OrderDetailHeadView$$ViewBinder binder, OrderDetailHeadView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View clickedView) {
        return this.view.onLongClicked();
    }
}
