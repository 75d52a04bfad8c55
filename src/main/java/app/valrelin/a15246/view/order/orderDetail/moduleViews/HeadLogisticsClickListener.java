/*
 * Forwards a debounced tap on the logistics block to OrderDetailHeadView.onViewClicked, passing
 * the tapped view so the head view can choose its branch by view id.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadLogisticsClickListener extends DebouncingOnClickListener {
    private final OrderDetailHeadView$$ViewBinder binder;
    private final OrderDetailHeadView view;

    HeadLogisticsClickListener(OrderDetailHeadView$$ViewBinder binder, OrderDetailHeadView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View clickedView) {
        this.view.onViewClicked(clickedView);
    }
}
