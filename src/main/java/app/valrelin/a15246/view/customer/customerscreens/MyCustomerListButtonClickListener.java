/*
 * Hands a debounced click to MyCustomerListFragment.onViewClicked along with the view that was
 * tapped. Clicks arriving before the first has been handled are dropped by the base class.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListButtonClickListener extends DebouncingOnClickListener {
    final MyCustomerListFragment$$ViewBinder binder;
    final MyCustomerListFragment fragment;

    MyCustomerListButtonClickListener(MyCustomerListFragment$$ViewBinder finder, MyCustomerListFragment targetFragment) {
        binder = finder;
        fragment = targetFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
