/*
 * Forwards a tapped view to the fragment's onViewClicked. The DebouncingOnClickListener base stops
 * a quick second tap from being handled before the first has finished posting.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCustomerListTabClickListener extends DebouncingOnClickListener {
    final MyCustomerListFragment$$ViewBinder binder;
    final MyCustomerListFragment fragment;

    MyCustomerListTabClickListener(MyCustomerListFragment$$ViewBinder finder, MyCustomerListFragment targetFragment) {
        binder = finder;
        fragment = targetFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
