/*
 * Sends a tapped view to the head view's onViewClicked. ButterKnife's DebouncingOnClickListener
 * drops clicks that follow before the first is processed.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListHeadClickListener extends DebouncingOnClickListener {
    final MyCustomerListHeadView$$ViewBinder binder;
    final MyCustomerListHeadView view;

    MyCustomerListHeadClickListener(MyCustomerListHeadView$$ViewBinder finder, MyCustomerListHeadView targetView) {
        binder = finder;
        view = targetView;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
