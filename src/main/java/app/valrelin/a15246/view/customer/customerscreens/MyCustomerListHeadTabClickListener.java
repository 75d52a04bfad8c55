/*
 * Routes a debounced click into MyCustomerListHeadView.onViewClicked, passing the tapped view.
 * Extra taps before the main thread handles the first are ignored.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListHeadTabClickListener extends DebouncingOnClickListener {
    final MyCustomerListHeadView$$ViewBinder binder;
    final MyCustomerListHeadView view;

    MyCustomerListHeadTabClickListener(MyCustomerListHeadView$$ViewBinder finder, MyCustomerListHeadView targetView) {
        binder = finder;
        view = targetView;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
