/*
 * Forwards a click on a head view child to MyCustomerListHeadView.onViewClicked with that view.
 * The debouncing base discards rapid repeat clicks.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListHeadActionClickListener extends DebouncingOnClickListener {
    final MyCustomerListHeadView$$ViewBinder binder;
    final MyCustomerListHeadView view;

    MyCustomerListHeadActionClickListener(MyCustomerListHeadView$$ViewBinder finder, MyCustomerListHeadView targetView) {
        binder = finder;
        view = targetView;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
