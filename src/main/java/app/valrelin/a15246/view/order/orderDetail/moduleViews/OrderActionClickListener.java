/*
 * Forwards a debounced tap to OrderDetailActionView.onViewClicked, which takes no argument, so the
 * tapped view is dropped and the action view never learns which child was hit.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActionClickListener extends DebouncingOnClickListener {
    private final OrderDetailActionView$$ViewBinder binder;
    private final OrderDetailActionView view;

    OrderActionClickListener(OrderDetailActionView$$ViewBinder binder, OrderDetailActionView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View clickedView) {
        this.view.onViewClicked();
    }
}
