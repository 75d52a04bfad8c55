/*
 * Passes a click to the fragment's onViewClicked with the clicked view. Its ButterKnife
 * DebouncingOnClickListener base ignores repeat taps until the first has gone through the main
 * thread.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListActionClickListener extends DebouncingOnClickListener {
    final MyCustomerListFragment$$ViewBinder binder;
    final MyCustomerListFragment fragment;

    MyCustomerListActionClickListener(MyCustomerListFragment$$ViewBinder finder, MyCustomerListFragment targetFragment) {
        binder = finder;
        fragment = targetFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
